/*
 * Starts the prepared slide-out on the fragment's root view; its SlideOutEndListener then handles
 * the outcome.
 */
package com.ff.hornapp;

final class SlideOutUiRunnable implements Runnable {
    final SlideOutStartRunnable parent;

    SlideOutUiRunnable(SlideOutStartRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        this.parent.fragment.rootView.startAnimation(this.parent.animation);
    }
}
