/*
 * When the general helper's fade-in ends, schedules HelperHideDelayPoster after 3000 ms, so the
 * helper stays visible for three seconds before the hide chain runs.
 */
package com.ff.hornapp;

import android.os.Handler;
import android.view.animation.Animation;

final class HelperFadeInListener implements Animation.AnimationListener
{
    final ShowHelperRunnable controller;

    HelperFadeInListener(ShowHelperRunnable controller)
    {
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        // The Handler uses the current thread's looper, the one delivering the animation
        // callbacks.
        Handler handler = new Handler();
        handler.postDelayed(new HelperHideDelayPoster(this), 3000);
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
        // ignore
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
        // ignore
    }
}
