/*
 * Animation listener for the fragment's slide-in. When the animation ends it clears the animation
 * from the root view, and it ignores start and repeat events.
 */
package com.ff.hornapp.fflibs.KeyboardMessager;

import android.view.View;
import android.view.animation.Animation;

final class SlideInAnimationListener implements Animation.AnimationListener {
    SlideInAnimationListener(KeyboardMessageFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.view.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    final KeyboardMessageFragment fragment;
    final View view;
}
