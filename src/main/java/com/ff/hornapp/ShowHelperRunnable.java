/*
 * Fades the helper view in over 300 ms. HelperFadeInListener then waits 3000 ms before the hide
 * chain starts.
 */
package com.ff.hornapp;

import android.view.View;
import android.view.animation.AlphaAnimation;

final class ShowHelperRunnable implements Runnable
{
    final ShowHelperPoster controller;

    ShowHelperRunnable(ShowHelperPoster controller)
    {
        this.controller = controller;
    }

    @Override
    public final void run()
    {
        final View helperView = controller.mainAccount.findViewById(R.id.helper);
        AlphaAnimation helperAnimation = new AlphaAnimation(0.0f, 1);
        helperAnimation.setDuration(300);
        helperAnimation.setAnimationListener(new HelperFadeInListener(this));
        // Visibility is set first, because a view that is not visible does not draw the fade.
        helperView.setVisibility(View.VISIBLE);
        helperView.startAnimation(helperAnimation);
    }
}
