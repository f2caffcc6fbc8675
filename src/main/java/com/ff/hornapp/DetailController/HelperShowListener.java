/*
 * When the overlay's 300 ms fade-in ends, this listener gives the HelperBox its vertical
 * multiplier and shows it beside the target view with the chosen text and offsets. All values come
 * from HelperOverlayCallback.onBlurred for the current helper type. targetView is the copied
 * crown, row or heart, or null in the default case.
 */
package com.ff.hornapp.DetailController;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.ff.hornapp.componentClasses.helper.HelperBox;

final class HelperShowListener implements Animation.AnimationListener {

    final int multiplierDistance;
    final View targetView;
    final String helperText;
    final int offsetX;
    final int offsetY;
    final RelativeLayout layout;
    final HelperOverlayCallback owner;
    final HelperBox overlay;

    HelperShowListener(HelperOverlayCallback owner, HelperBox overlay, int multiplierDistance, View targetView, String helperText, int offsetX, int offsetY,  RelativeLayout layout) {
        this.owner = owner;
        this.overlay = overlay;
        this.multiplierDistance = multiplierDistance;
        this.targetView = targetView;
        this.helperText = helperText;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.layout = layout;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The multiplier is 50 for the comment helper and 30 for the heart. For the crown it is 50
        // in the lower half of the list and 0 otherwise.
        overlay.setMultiplierDistance(multiplierDistance);
        // The helper is placed relative to the list's parent. Closing it runs
        // ListHelperDismissCallback.
        overlay.show(targetView, (View) owner.owner.listView.getParent(), helperText, offsetX, offsetY, new ListHelperDismissCallback(this));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) { }

    @Override
    public final void onAnimationStart(Animation animation) { }

}
