/*
 * Waits for the helper overlay's fade-in to finish, then asks the HelperBox to show its text
 * against the lifted control. It uses the step's vertical and horizontal offsets and the container
 * held by HelperOverlayCallback. A HelperHideListener built on this listener is passed along for
 * when the helper is dismissed.
 */
package com.ff.hornapp.mainMenu;

import android.view.View;
import android.view.animation.Animation;

import com.ff.hornapp.componentClasses.helper.HelperBox;

final class OverlayAnimationListener implements Animation.AnimationListener {
    final HelperOverlayCallback callbackOwner;
    final HelperBox helperView;
    final String helperText;
    final View targetView;
    final int verticalOffset;
    final int horizontalOffset;

    OverlayAnimationListener(HelperOverlayCallback owner, HelperBox helper, View target, String helperText, int verticalOffset, int horizontalOffset) {
        super();
        this.callbackOwner = owner;
        this.helperView = helper;
        this.targetView = target;
        this.helperText = helperText;
        this.verticalOffset = verticalOffset;
        this.horizontalOffset = horizontalOffset;
    }
    public final void onAnimationEnd(Animation animation) {
        helperView.show(this.targetView, this.callbackOwner.container, this.helperText, this.verticalOffset, this.horizontalOffset, new HelperHideListener(this));
    }


    public final void onAnimationRepeat(Animation animation) {
    }


    public final void onAnimationStart(Animation animation) {
    }
}
