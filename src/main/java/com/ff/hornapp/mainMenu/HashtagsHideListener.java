/*
 * Finishes closing a hashtag panel. When the panel's hide animation ends, it removes the hashtag
 * views and fades out the shadow view that sits beside the cell. ShadowHideListener then does the
 * final step.
 */
package com.ff.hornapp.mainMenu;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.ff.hornapp.R;

final class HashtagsHideListener implements Animation.AnimationListener {
    final HornListAdapter feedAdapter;
    final ViewGroup hashtagsContainer;
    final View hashtagCell;

    HashtagsHideListener(HornListAdapter adapter, ViewGroup container, View cell) {
        super();
        this.feedAdapter = adapter;
        this.hashtagsContainer = container;
        this.hashtagCell = cell;
    }

    public final void onAnimationEnd(Animation endedAnimation) {
        this.hashtagsContainer.removeAllViews();
        // The shadow is found through the cell's parent, so the cell must still be attached when
        // the animation ends.
        View shadowView = ((ViewGroup)this.hashtagCell.getParent()).findViewById(R.id.hashtagsShadow);
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(300L);
        animation.setAnimationListener(new ShadowHideListener(this, shadowView));
        shadowView.startAnimation(animation);
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationStart(Animation animation) {
    }
}
