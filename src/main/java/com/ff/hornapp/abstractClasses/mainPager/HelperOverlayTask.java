/*
 * Builds the helper overlay on the UI thread: a full-screen RelativeLayout with a dimming view
 * beneath a HelperBox. It is added to the fragment's root view and faded in over 300 ms, after
 * which HelperOverlayAnimationListener shows the helper.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.ff.hornapp.componentClasses.helper.HelperBox;

final class HelperOverlayTask implements Runnable {
    final ShowHelperTask owner;
    HelperOverlayTask(final ShowHelperTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final RelativeLayout viewGroup = new RelativeLayout(this.owner.owner.fragment.getActivity());
        final View view = new View(this.owner.owner.fragment.getActivity());
        // A clickable full-screen view takes the touches, so the content beneath cannot be used
        // while the helper is up.
        view.setClickable(true);
        view.setBackgroundColor(0x4C000000);
        final HelperBox helper = new HelperBox(this.owner.owner.fragment.getActivity());
        viewGroup.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The HelperBox is added second so it draws above the dim layer.
        viewGroup.addView(helper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.owner.owner.fragment.rootView.addView(viewGroup, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        final AlphaAnimation anim = new AlphaAnimation(0.0F, 1.0F);
        anim.setDuration(300);
        anim.setAnimationListener(new HelperOverlayAnimationListener(this, helper, viewGroup));
        viewGroup.startAnimation(anim);
    }
}
