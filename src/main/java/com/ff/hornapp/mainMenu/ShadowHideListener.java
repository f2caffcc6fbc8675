/*
 * Last step of hiding a hashtag panel: when the shadow's fade-out ends, it hides both the shadow
 * and the cell.
 */
package com.ff.hornapp.mainMenu;

import android.view.View;
import android.view.animation.Animation;

final class ShadowHideListener implements Animation.AnimationListener {
    final HashtagsHideListener hideListener;
    final View shadowView;

    ShadowHideListener(HashtagsHideListener hideListener, View shadowView) {
        super();
        this.hideListener = hideListener;
        this.shadowView = shadowView;
    }

    public final void onAnimationEnd(Animation animation) {
        // Needed because this AlphaAnimation has no fill-after set, so the view returns to full
        // opacity when the animation ends.
        this.shadowView.setVisibility(View.INVISIBLE);
        this.hideListener.hashtagCell.setVisibility(View.INVISIBLE);
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationStart(Animation animation) {
    }
}
