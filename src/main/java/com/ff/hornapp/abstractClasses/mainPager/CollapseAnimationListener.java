/*
 * Second stage of opening the settings panel: when the arrow and tabs fade-out started by
 * SettingsHelperClickListener ends, it hides the arrow and tabs, shows the panel and animates it
 * into place, and RestoreClickListener re-enables clicks once that finishes.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.Animator.AnimatorListener;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;

final class CollapseAnimationListener implements AnimatorListener {
    final SettingsHelperClickListener owner;
    CollapseAnimationListener(final SettingsHelperClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Do nothing
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Visibility switches wait until now so the panel appears after the fade-out rather than
        // during it.
        this.owner.arrowView.setVisibility(View.GONE);
        this.owner.fragment.tabs.setVisibility(View.GONE);
        this.owner.panel.setVisibility(View.VISIBLE);
        this.owner.arrowView.clearAnimation();
        final AnimatorSet animSet = new AnimatorSet();
        // The panel scales from 1.2 down to 1.0 while its alpha goes from 0 to 1, all over 200 ms,
        // so it seems to settle into place.
        animSet.playTogether(Glider.glide(Skill.SineEaseIn, 200, ObjectAnimator.ofFloat(this.owner.panel, "scaleX", new float[]{1.2F, 1.0F})), Glider.glide(Skill.SineEaseIn, 200, ObjectAnimator.ofFloat(owner.panel, "scaleY", new float[]{1.2F, 1.0F})), Glider.glide(Skill.SineEaseIn, 200, ObjectAnimator.ofFloat(owner.panel, "alpha", new float[]{0.0F, 1.0F})));
        animSet.setDuration(200);
        animSet.addListener(new RestoreClickListener(this));
        animSet.start();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
