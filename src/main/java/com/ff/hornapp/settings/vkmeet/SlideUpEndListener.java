/*
 * After the slide-up animation, resets the container's bottom margin to zero so it sits in its
 * normal position, then clears the filled-after animation.
 */
package com.ff.hornapp.settings.vkmeet;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

final class SlideUpEndListener implements Animation.AnimationListener {

    final SelectionAnimator owner;
    final RelativeLayout.LayoutParams params;

    SlideUpEndListener(SelectionAnimator owner, RelativeLayout.LayoutParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The params object is the one held by the activity, so this also undoes the negative
        // margin set after sliding down.
        params.setMargins(0, 0, 0, 0);
        owner.parent.meet.buttonContainer.setLayoutParams(params);
        owner.parent.meet.buttonContainer.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
