package com.ff.hornapp.abstractClasses.mainPager;

import android.view.View;

import com.c.a.a_2;
import com.c.a.b_2;
import com.c.a.d;
import com.c.a.q;
import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;

/**
 * Runs when the arrow and tabs finish fading, replacing them with the panel.
 */
final class CollapseAnimationListener implements b_2 {
    final SettingsHelperClickListener owner;
    CollapseAnimationListener(final SettingsHelperClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void a(a_2 animation) {
        // Do nothing
    }

    /**
     * The panel is made visible here, so it never appears before the arrow and tabs are gone.
     */
    @Override
    public final void b(a_2 animation) {
        this.owner.arrowView.setVisibility(View.GONE);
        this.owner.fragment.tabs.setVisibility(View.GONE);
        this.owner.panel.setVisibility(View.VISIBLE);
        this.owner.arrowView.clearAnimation();
        final d animSet = new d();
        // Zooms the panel in from 1.2 to 1.0 scale while fading it in over 200 ms.
        animSet.a(Glider.glide(Skill.SineEaseIn, 200, q.a(this.owner.panel, "scaleX", new float[]{1.2F, 1.0F})), Glider.glide(Skill.SineEaseIn, 200, q.a(owner.panel, "scaleY", new float[]{1.2F, 1.0F})), Glider.glide(Skill.SineEaseIn, 200, q.a(owner.panel, "alpha", new float[]{0.0F, 1.0F})));
        animSet.b(200);
        animSet.a(new RestoreClickListener(this));
        animSet.a();
    }
}
