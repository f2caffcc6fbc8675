/*
 * Handles the end of the blur helper's fade-in by keeping the helper shown, then starts the hide
 * chain through HideBlurHelperRunnable three seconds later.
 */
package com.ff.hornapp.createHorn;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

final class BlurHelperFadeListener implements AnimationListener {
	BlurHelperFadeListener(ShowBlurHelperViewRunnable showBlurHelperViewRunnable, View view) {
        this.outer = showBlurHelperViewRunnable;
        this.view = view;
    }

    final ShowBlurHelperViewRunnable outer;
	final View view;

	@Override
	public final void onAnimationEnd(Animation animation) {
		// keep the helper fully visible once the fade-in is over
		com.nineoldandroids.view.ViewHelper.setAlpha(view, 1.0f);
		Handler handler = new Handler();
		// new Handler() binds to the calling thread's looper, and animation callbacks arrive on
		// the UI thread, so the 3000 ms delay is counted there.
		handler.postDelayed(new HideBlurHelperRunnable(this), 3000);
		view.clearAnimation();
	}

	@Override public final void onAnimationRepeat(Animation animation) {}

	@Override public final void onAnimationStart(Animation animation) {}
}
