/*
 * Runs after the one-second success delay and moves to the UI thread, where FinishHornRunnable
 * passes the listener's map and list on.
 */
package com.ff.hornapp.createHorn;

final class DelayedFinishRunnable implements Runnable {
    final HornAnimationListener listener;

    DelayedFinishRunnable(HornAnimationListener listener) {
        super();
        this.listener = listener;
    }

    @Override public final void run() {
        this.listener.horn.runOnUiThread(new FinishHornRunnable(this));
    }
}
