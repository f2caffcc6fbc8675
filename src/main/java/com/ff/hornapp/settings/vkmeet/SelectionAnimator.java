/*
 * Slides the button container up when the first friend is selected and down when none remain. Each
 * slide is a translate animation whose end listener then sets the matching bottom margin.
 */
package com.ff.hornapp.settings.vkmeet;

import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

final class SelectionAnimator implements SelectionListener
{
    final FriendsRequestListener parent;

    SelectionAnimator(FriendsRequestListener parent)
    {
        this.parent = parent;
    }

    @Override
    public final void onOneSelected() {
        RelativeLayout.LayoutParams layoutParams = parent.meet.buttonLayoutParams;

        // Moves up by the container height less 10 px over 100 ms. With a height of 120 that is
        // 110 px.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -(parent.meet.buttonContainer.getHeight() - 10));
        // Holds the end position until the end listener applies the margin.
        animation.setFillAfter(true);
        animation.setDuration(100);
        animation.setAnimationListener(new SlideUpEndListener(this, layoutParams));
        parent.meet.buttonContainer.startAnimation(animation);
    }

    @Override
    public final void onNoneSelected() {
        RelativeLayout.LayoutParams layoutParams = parent.meet.buttonLayoutParams;

        // Moves down by the height plus 10 px over 300 ms, for example 130 px for a height of 120.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, parent.meet.buttonContainer.getHeight() + 10);
        animation.setFillAfter(true);
        animation.setDuration(300);
        animation.setAnimationListener(new SlideDownEndListener(this, layoutParams));
        parent.meet.buttonContainer.startAnimation(animation);
    }

}
