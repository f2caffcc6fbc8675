/*
 * Finishes a heart cross-fade. When the fade-in of shownView ends, hiddenView's real alpha is set
 * to 0 and shownView's animation is cleared. Both hearts are set to alpha 1 before the animations
 * start, so without this step the faded-out heart could show again once its animation stops.
 */
package com.ff.hornapp.DetailController;

import android.view.animation.Animation;
import android.widget.ImageView;

import static com.nineoldandroids.view.ViewHelper.setAlpha;

final class CrossFadeEndListener implements Animation.AnimationListener {

    final CommentListAdapter owner;
    final ImageView hiddenView;
    final ImageView shownView;

    CrossFadeEndListener(CommentListAdapter owner, ImageView hiddenView, ImageView shownView) {
        this.owner = owner;
        this.hiddenView = hiddenView;
        this.shownView = shownView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        setAlpha(this.hiddenView, 0.0f);
        this.shownView.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) { }

    @Override
    public final void onAnimationStart(Animation animation) { }

}
