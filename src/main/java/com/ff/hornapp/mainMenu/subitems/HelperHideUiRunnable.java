/*
 * Runs on the UI thread and fades the categories helper view of NewHornsFragment from alpha 1 to 0
 * over 300 ms. HelperFadeOutListener then hides the view and saves the shown flag.
 */
package com.ff.hornapp.mainMenu.subitems;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.ff.hornapp.R;

final class HelperHideUiRunnable implements Runnable {
    final HelperHideDelayRunnable owner;

    HelperHideUiRunnable(HelperHideDelayRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Five owner steps lead back to NewHornsFragment through the delay runnable, the fade-in
        // listener and both show runnables.
        View helperView = owner.owner.owner.owner.owner.root.findViewById(R.id.categoriesViewHelper);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setAnimationListener(new HelperFadeOutListener(owner.owner.owner.owner.owner, helperView));
        helperView.startAnimation(alphaAnimation);
    }
}
