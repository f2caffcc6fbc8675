/*
 * Runs after the slide-in delay and switches to the UI thread to start the blur; it does nothing
 * when the fragment has no activity.
 */
package com.ff.hornapp.DetailController;

final class DelayedBlurRunnable implements Runnable {
    final SlideInAnimatorListener outer;

    DelayedBlurRunnable(SlideInAnimatorListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (outer.fragment.getActivity() != null) {
            outer.fragment.getActivity().runOnUiThread(new ExecuteBlurTaskRunnable(this));
        }
    }
}
