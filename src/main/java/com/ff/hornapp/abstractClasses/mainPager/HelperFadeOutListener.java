/*
 * Waits for the helper overlay's fade-out to end, then removes the overlay view.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

final class HelperFadeOutListener implements AnimationListener {
    final HelperDismissCallback owner;
    HelperFadeOutListener(final HelperDismissCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // Posting defers the removal to a later pass of the current thread's message loop, after
        // this end callback has returned.
        new Handler().post(new RemoveViewTask(this));
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        // Do nothing
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
        // Do nothing
    }
}
