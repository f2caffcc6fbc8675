/*
 * Animation listener that acts only when an animation ends: it stops and detaches any animation
 * still set on the HeartImage's votes count view, so that view is no longer animated.
 */
package com.ff.hornapp.mainMenu;

import android.view.animation.Animation;

/**
 * Clears the votes count label's animation once it ends.
 */
/*package*/ final class HeartClearListener implements Animation.AnimationListener
{
    final HeartImage heartImage;

    HeartClearListener(HeartImage image)
    {
        super();
        heartImage = image;
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {

    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        heartImage.votesCountView.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {

    }
}
