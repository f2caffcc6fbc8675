/*
 * Listens to the 200 ms fade-out that HornSaveCallback.onError starts on sendingBlur. Hiding the
 * view when the animation ends keeps it hidden, because an AlphaAnimation otherwise restores the
 * view's full opacity.
 */
package com.ff.hornapp.createHorn;

import android.view.View;
import android.view.animation.Animation;

final class FadeOutListener implements Animation.AnimationListener {
    final HornSaveCallback parent;

    FadeOutListener(HornSaveCallback parent) {
        super();
        this.parent = parent;
    }

    @Override public final void onAnimationEnd(Animation animation) {
        this.parent.horn.sendingBlur.setVisibility(View.INVISIBLE);
    }

    @Override public final void onAnimationRepeat(Animation animation) {}

    @Override public final void onAnimationStart(Animation animation) {}
}
