/*
 * Ends the dark buttons' fade-out. When the 150 ms animation finishes, their alpha is set to 0 so
 * they stay hidden, since an AlphaAnimation without fillAfter does not keep its end state.
 */
package com.ff.hornapp.DetailController;

import android.view.animation.Animation;

final class ScrollHighlightListener implements Animation.AnimationListener {
    final DetailScrollListener outer;

    ScrollHighlightListener(DetailScrollListener outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        com.nineoldandroids.view.ViewHelper.setAlpha(outer.outer.fragment.darkButtonsContainer, 0.0F);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
