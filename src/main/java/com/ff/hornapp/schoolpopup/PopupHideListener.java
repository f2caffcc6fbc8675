package com.ff.hornapp.schoolpopup;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

final class PopupHideListener implements Animation.AnimationListener {

    final View view;
    final SchoolPopupFragment popup;

    public PopupHideListener(SchoolPopupFragment popup, View view) {
        this.popup = popup;
        this.view = view;
    }

    /**
     * The right margin is set to minus the width so the box stays off screen after the animation
     * is cleared.
     */
    public final void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
        view.clearAnimation();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)view.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, -view.getLayoutParams().width, params.bottomMargin);
        view.setLayoutParams(params);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

}
