/*
 * Completes the collapse of MyHornsFragment. The root is set to GONE only when the pool-up
 * animation ends, so it stays visible while that animation plays.
 */
package com.ff.hornapp.mainMenu.subitems;

import android.view.View;
import android.view.animation.Animation;

final class HideAnimationListener implements Animation.AnimationListener {
    final MyHornsFragment owner;

    HideAnimationListener(MyHornsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        owner.root.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
