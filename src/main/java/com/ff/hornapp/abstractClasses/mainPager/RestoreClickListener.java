/*
 * Ends the panel-opening sequence: once the panel's scale and fade-in finishes, it clears the
 * panel animation and makes the toggle button and header clickable again, undoing what
 * SettingsHelperClickListener disabled at the start.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.Animator.AnimatorListener;

final class RestoreClickListener implements AnimatorListener {
    final CollapseAnimationListener owner;
    RestoreClickListener(final CollapseAnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(final Animator animation) {
    //Do nothing;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        this.owner.owner.panel.clearAnimation();
        // Until this point both stay unclickable, which keeps a second tap from starting the
        // sequence twice.
        this.owner.owner.toggleButton.setClickable(true);
        this.owner.owner.headerView.setClickable(true);
    }

    @Override
    public final void onAnimationCancel(final Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(final Animator animation) {
    }
}
