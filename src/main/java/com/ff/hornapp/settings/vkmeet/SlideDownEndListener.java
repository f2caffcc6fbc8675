/*
 * After the slide-down animation, sets a negative bottom margin equal to the container's height so
 * it rests below its normal place, then drops the animation.
 */
package com.ff.hornapp.settings.vkmeet;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

final class SlideDownEndListener implements Animation.AnimationListener {

    final SelectionAnimator owner;
    final RelativeLayout.LayoutParams params;

    SlideDownEndListener(SelectionAnimator owner, RelativeLayout.LayoutParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Applies the margin that holds the position, then clears the animation.
        params.setMargins(0, 0, 0, -owner.parent.meet.buttonContainer.getHeight());
        owner.parent.meet.buttonContainer.setLayoutParams(params);
        // Clearing after setting the params stops the filled-after translation from being applied
        // on top of the new margin.
        owner.parent.meet.buttonContainer.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
