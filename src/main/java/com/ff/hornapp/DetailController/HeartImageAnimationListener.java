/*
 * Animation callback for a comment's heart image. When the animation ends it clears any animation
 * left on the votes count view; start and repeat events are ignored.
 */
package com.ff.hornapp.DetailController;

import android.view.animation.Animation;

final class HeartImageAnimationListener implements Animation.AnimationListener {
    final CommentHeartImage heartImage;

    HeartImageAnimationListener(CommentHeartImage heartImage) {
        this.heartImage = heartImage;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        heartImage.votesCount.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
