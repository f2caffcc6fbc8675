package com.ff.hornapp.abstractClasses.mainPager;

import com.c.a.a_2;
import com.c.a.b_2;

/**
 * Final step of the reveal chain; re-enables the clicks disabled before the animation began.
 */
final class RestoreClickListener implements b_2 {
    final CollapseAnimationListener owner;
    RestoreClickListener(final CollapseAnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public final void a(final a_2 animation) {
    //Do nothing;
    }

    @Override
    public final void b(final a_2 animation) {
        this.owner.owner.panel.clearAnimation();
        // Until this runs, the toggle and header ignore taps.
        this.owner.owner.toggleButton.setClickable(true);
        this.owner.owner.headerView.setClickable(true);
    }
}
