/*
 * When the panel finishes rising, drops the finished animation from the root view and plays the up
 * sound once at full volume on both channels, at normal speed.
 */
package com.ff.hornapp;

import android.view.animation.Animation;

final class RateSlideInListener implements Animation.AnimationListener {
    final RateDialogFragment fragment;

    RateSlideInListener(RateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.fragment.rootView.clearAnimation();
        this.fragment.soundPool.play(this.fragment.upSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
