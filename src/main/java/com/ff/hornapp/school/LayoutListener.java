package com.ff.hornapp.school;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Runs the slide-in once the panel has been laid out and has a height.
 */
final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    final SchoolSelectFragment fragment;

    LayoutListener(SchoolSelectFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout()
    {
        // Slide the panel up from below once its height is known
        TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, this.fragment.container.getHeight(), Animation.ABSOLUTE, 0.0F);
        // Starts 200 ms after being scheduled and runs 200 ms, so the panel settles in at about
        // 400 ms.
        animation.setDuration(200L);
        animation.setStartOffset(200L);
        // The same listener is passed twice, once for its fragment and once as the listener to
        // remove.
        animation.setAnimationListener(new KeyboardAnimationListener(this, this));
        // Made visible here because onCreateView hid it until its height was known.
        this.fragment.container.setVisibility(View.VISIBLE);
        this.fragment.container.startAnimation(animation);
    }
}
