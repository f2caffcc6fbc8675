/*
 * Makes the blurHelper view visible and fades it in over 500 ms. BlurHelperFadeListener then keeps
 * it shown and schedules its hiding.
 */
package com.ff.hornapp.createHorn;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.ff.hornapp.R;

final class ShowBlurHelperViewRunnable implements Runnable {
	ShowBlurHelperViewRunnable(ShowBlurHelperRunnable showBlurHelperRunnable) {
        this.outer = showBlurHelperRunnable;
    }

    final ShowBlurHelperRunnable outer;

	@Override
	public final void run() {
		final View view = outer.horn.findViewById(R.id.blurHelper);
		AlphaAnimation fade = new AlphaAnimation(0.0f, 1.0f);
		fade.setDuration(500);
		fade.setAnimationListener(new BlurHelperFadeListener(this, view));
		// Visibility is set before startAnimation, because an invisible view does not draw its
		// animation.
		view.setVisibility(View.VISIBLE);
		view.startAnimation(fade);
	}
}
