/*
 * Animation listener that sets the shadow and ok overlay views to GONE once the fade-out it is
 * attached to ends, so the deselected cell stops drawing them. Start and repeat events do nothing.
 */
package com.ff.hornapp.abstractClasses.Categories;

import android.view.View;
import android.view.animation.Animation;

final class HideViewsAnimationListener implements Animation.AnimationListener{
    final CategoriesAdapter adapter;
    final View shadowView;
    final View okView;

    HideViewsAnimationListener(final CategoriesAdapter adapter, View shadowView, View okView){
        this.adapter = adapter;
        this.shadowView = shadowView;
        this.okView = okView;
    }
    @Override
    public final void onAnimationEnd(Animation animation) {
        shadowView.setVisibility(View.GONE);
        okView.setVisibility(View.GONE);
    }
    @Override
    public final void onAnimationRepeat(Animation animation) {}
    @Override
    public final void onAnimationStart(Animation animation) {}
}
