/*
 * Makes the categories helper view visible and fades it from alpha 0 to 1 over 300 ms.
 * HelperFadeInListener then schedules the later fade-out.
 */
package com.ff.hornapp.mainMenu.subitems;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.ff.hornapp.R;

final class ShowHelperUiRunnable implements Runnable {
    final ShowHelperRunnable owner;

    ShowHelperUiRunnable(ShowHelperRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        View helperView = owner.owner.root.findViewById(R.id.categoriesViewHelper);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setAnimationListener(new HelperFadeInListener(this, helperView));
        // Visibility is set before the animation starts, because an earlier fade-out leaves the
        // view GONE.
        helperView.setVisibility(View.VISIBLE);
        helperView.startAnimation(alphaAnimation);
    }
}
