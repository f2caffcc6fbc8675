/*
 * Toggles a DropdownFragment between expanded and collapsed when its root view is clicked: it
 * flips the shared expanded flag, swaps the arrow image, notifies the optional expandListener,
 * then plays the arrow animation.
 */
package com.ff.hornapp.abstractClasses.expandable;

import android.view.View;
import android.view.View.OnClickListener;

import com.ff.hornapp.R;

final class ArrowClickListener implements OnClickListener {
    final DropdownFragment owner;

    ArrowClickListener(DropdownFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.expanded = !owner.expanded;
        // Clicks stay off until ArrowAnimationListener re-enables them when the arrow animation
        // ends, so a quick second tap cannot toggle again mid-animation.
        owner.rootView.setClickable(false);

        if (owner.expanded) {
            owner.arrowImage.setImageResource(R.drawable.up_arrow_white);
            if(owner.expandListener!=null)
                owner.expandListener.onExpand();
        } else {
            owner.arrowImage.setImageResource(R.drawable.down_arrow_white);
            if(owner.expandListener!=null)
                owner.expandListener.onCollapse();
        }
        owner.arrowImage.startAnimation(owner.arrowAnimation);
    }

}
