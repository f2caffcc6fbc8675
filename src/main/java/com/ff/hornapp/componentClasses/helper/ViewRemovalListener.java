package com.ff.hornapp.componentClasses.helper;

import android.os.Handler;
import android.view.animation.Animation;

/**
 * Klasa listenera usuwajacego widok
 * 
 */
final class ViewRemovalListener implements Animation.AnimationListener {

	final HelperBox helper;
	final OnDismissedListener callback;

	ViewRemovalListener(HelperBox helper, OnDismissedListener callback) {
		this.helper = helper;
		this.callback = callback;
	}

	/** Metoda wywolywana przy rozpoczeciu */
	@Override
	public void onAnimationStart(final Animation animation) {
	}

	/** Metoda wywolywana przy powtorzeniu */
	@Override
	public void onAnimationRepeat(final Animation animation) {
	}

	/** Metoda wywolywana po zakonczeniu */
	@Override
	public void onAnimationEnd(final Animation animation) {
		// Removal is posted instead of run directly, so the view is not taken out of its parent
		// while the animation callback is still running.
		new Handler().post(new RemoveViewTask(this));
	}
}
