/*
 * When the detail helper's fade-in ends, fixes the helper at full opacity and schedules
 * DetailViewHelperDelayPoster after 3000 ms, which leads to the helper being hidden.
 */
package com.ff.hornapp;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import com.nineoldandroids.view.ViewHelper;

final class DetailViewHelperFadeInListener implements Animation.AnimationListener
{
    final ShowDetailViewHelperRunnable controller;
    final View helperView;

    DetailViewHelperFadeInListener(ShowDetailViewHelperRunnable controller, View helperView)
    {
        this.controller = controller;
        this.helperView = helperView;
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        // Clearing the animation and setting alpha to 1 keeps the view fully visible once the
        // animation no longer applies.
        helperView.clearAnimation();
        ViewHelper.setAlpha(helperView, 1.0f);
        // The Handler binds to the calling thread's looper, which is the thread that delivers the
        // animation callbacks.
        Handler handler = new Handler();
        handler.postDelayed(new DetailViewHelperDelayPoster(this), 3000);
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
