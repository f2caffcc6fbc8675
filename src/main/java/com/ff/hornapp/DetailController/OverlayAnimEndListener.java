package com.ff.hornapp.DetailController;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.ff.hornapp.componentClasses.helper.HelperBox;

/**
 * Runs when the overlay's intro animation ends and only then shows the helper, so the helper is
 * never drawn over an overlay that is still animating in.
 */
final class OverlayAnimEndListener implements Animation.AnimationListener {
    final int posY;
    final HelperBox animator;
    final View anchor;
    final int posX;
    final HeaderHelperOverlayCallback owner;
    final RelativeLayout overlay;
    final String key;

    OverlayAnimEndListener(HeaderHelperOverlayCallback owner, HelperBox animator, View anchor, String key, int posX, int posY, RelativeLayout overlay) {
        this.owner = owner;
        this.animator = animator;
        this.anchor = anchor;
        this.key = key;
        this.posX = posX;
        this.posY = posY;
        this.overlay = overlay;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The helper is anchored inside the comments list's parent, not the list itself, so it can
        // sit over the list without being a list child.
        animator.show(anchor, (View) owner.host.commentsList.getParent(), key, posX, posY, new HeaderHelperDismissCallback(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
