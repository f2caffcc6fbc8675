package com.ff.hornapp.abstractClasses.expandable;

import android.view.animation.Animation;

/**
 * A simple AnimationListener that re-enables clicks on the dropdown's root view.
 */
final class ArrowAnimationListener implements Animation.AnimationListener {
    /**
     * Re-enables root clicks when the arrow animation ends, ending the lock set in
     * ArrowClickListener.
     */
    final DropdownFragment owner;

    ArrowAnimationListener(DropdownFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.rootView.setClickable(true);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // Do nothing
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Do nothing
    }

}
