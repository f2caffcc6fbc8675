package com.ff.hornapp.componentClasses.helper;

import android.view.animation.Animation;

/**
 * Klasa callbacka po zakonczeniu animacji
 * 
 */
final class AnimationEndListener implements Animation.AnimationListener {

	final ShowAnimationListener owner;

	AnimationEndListener(final ShowAnimationListener owner) {
		this.owner = owner;
	}

	/** Metoda wywolywana po zakonczeniu */
	@Override
	public void onAnimationEnd(final Animation animation) {
		// Only a non-null listener is called. This listener comes from ShowAnimationListener.
		if (owner.listener != null) {
			owner.listener.onDismissed();
		}
	}

	/** Metoda wywolywana przy powtorzeniu */
	@Override
	public void onAnimationRepeat(final Animation animation) {
	}

	/** Metoda wywolywana przy rozpoczeciu */
	@Override
	public void onAnimationStart(final Animation animation) {
	}
}
