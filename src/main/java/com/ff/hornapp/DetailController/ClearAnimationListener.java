/*
 * Animation listener that detaches the finished animation from the given ImageView when it ends.
 * The heart cross-fades attach it to the fading-out temporary heart.
 */
package com.ff.hornapp.DetailController;

import android.view.animation.Animation;
import android.widget.ImageView;

final class ClearAnimationListener implements Animation.AnimationListener {

    final ImageView view;
    final CommentListAdapter owner;

    ClearAnimationListener(CommentListAdapter owner, ImageView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        view.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) { }

    @Override
    public final void onAnimationStart(Animation animation) { }

}
