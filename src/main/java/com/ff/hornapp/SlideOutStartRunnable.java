/*
 * Fires after the 300 ms delay set by slideOut and starts the slide-out on the activity's UI
 * thread.
 */
package com.ff.hornapp;

import android.view.animation.Animation;

final class SlideOutStartRunnable implements Runnable {
    final RateDialogFragment fragment;
    final Animation animation;

    SlideOutStartRunnable(RateDialogFragment fragment, Animation animation) {
        this.fragment = fragment;
        this.animation = animation;
    }

    @Override
    public final void run() {
        // A fragment detached during the delay has no activity, so the animation is skipped and
        // SlideOutEndListener never runs.
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(new SlideOutUiRunnable(this));
        }

    }
}
