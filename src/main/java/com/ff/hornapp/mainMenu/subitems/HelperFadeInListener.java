/*
 * Listener for the helper view's fade-in. When the fade-in ends, it clears the animation, pins
 * alpha at 1 and schedules HelperHideDelayRunnable 6 seconds later to start the fade-out.
 */
package com.ff.hornapp.mainMenu.subitems;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

final class HelperFadeInListener implements Animation.AnimationListener {
    final ShowHelperUiRunnable owner;
    final View view;

    HelperFadeInListener(ShowHelperUiRunnable owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        view.clearAnimation();
        com.nineoldandroids.view.ViewHelper.setAlpha(view, 1.0f);
        // new Handler() binds to the looper of the thread delivering this callback, which is the
        // UI thread for view animations.
        new Handler().postDelayed(new HelperHideDelayRunnable(this), 6000);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
