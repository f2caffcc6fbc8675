/*
 * After the helper overlay's fade-out, makes the overlay invisible at once, posts its removal from
 * the parent to a later pass of the message loop, and re-enables the comment list.
 */
package com.ff.hornapp.DetailController;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

final class OverlayFadeOutListener implements Animation.AnimationListener {
    final HeaderHelperDismissCallback parent;

    OverlayFadeOutListener(HeaderHelperDismissCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        parent.parent.overlay.setVisibility(View.INVISIBLE);
        // Removal goes through a Handler post instead of happening inside this animation callback.
        new Handler().post(new RemoveOverlayRunnable(this));
        parent.parent.owner.host.commentsList.setEnabled(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
