/*
 * Fades the detailViewHelper view in over 300 ms. This starts the chain that holds the helper for
 * 3000 ms and then hides it.
 */
package com.ff.hornapp;

import android.view.View;
import android.view.animation.AlphaAnimation;

final class ShowDetailViewHelperRunnable implements Runnable
{
    final ShowDetailViewHelperPoster controller;

    ShowDetailViewHelperRunnable(ShowDetailViewHelperPoster controller)
    {
        this.controller = controller;
    }

    @Override
    public final void run()
    {
        final View helperView = controller.mainAccount.findViewById(R.id.detailViewHelper);
        AlphaAnimation helperAnimation = new AlphaAnimation(0.0f, 1);
        helperAnimation.setDuration(300);
        helperAnimation.setAnimationListener(new DetailViewHelperFadeInListener(this, helperView));
        // The view is made visible before the animation starts, because a view that is not visible
        // does not draw the fade.
        helperView.setVisibility(View.VISIBLE);
        helperView.startAnimation(helperAnimation);
    }
}
