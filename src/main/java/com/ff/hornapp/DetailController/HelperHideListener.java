/*
 * Ends the helper fade-out. It hides the overlay layout, posts its removal from the list container
 * to a later message, and re-enables the list that showHelperIfNeeded disabled.
 */
package com.ff.hornapp.DetailController;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

final class HelperHideListener implements Animation.AnimationListener {

    final ListHelperDismissCallback owner;

    HelperHideListener(ListHelperDismissCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        owner.owner.layout.setVisibility(View.INVISIBLE);
        // The removal runs later in RemoveLayoutRunnable, so the view tree is not changed inside
        // this layout's own animation callback.
        new Handler().post(new RemoveLayoutRunnable(this));

        owner.owner.owner.owner.listView.setEnabled(true);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) { }

    @Override
    public final void onAnimationStart(Animation animation) { }

}
