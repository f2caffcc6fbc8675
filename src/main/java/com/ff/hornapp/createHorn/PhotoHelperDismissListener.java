/*
 * When the fade-out of the photo helper overlay ends, posts RemoveOverlayRunnable instead of
 * removing the overlay directly.
 */
package com.ff.hornapp.createHorn;

import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

final class PhotoHelperDismissListener implements AnimationListener {
	PhotoHelperDismissListener(PhotoHelperTipCallback photoHelperTipCallback) {
        this.parent = photoHelperTipCallback;
    }

    final PhotoHelperTipCallback parent;

	@Override
	public final void onAnimationEnd(Animation animation) {
		Handler handler = new Handler();
		// Posting runs the removal after this animation callback has returned rather than inside
		// it.
		handler.post(new RemoveOverlayRunnable(this));
	}

	@Override public final void onAnimationRepeat(Animation animation) {}

	@Override public final void onAnimationStart(Animation animation) {}
}
