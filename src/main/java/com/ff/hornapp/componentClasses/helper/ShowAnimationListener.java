/*
 * Runs after the helper box's scale-in animation ends: it makes the line layout opaque and fades
 * it in over 300 ms. The listener field is set to null and is final. As a result, the
 * AnimationEndListener created here, which reads that field, calls nothing when the fade ends.
 */
package com.ff.hornapp.componentClasses.helper;

import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

/**
 * Klasa callbacka pokazywanej animacji
 * 
 */
final class ShowAnimationListener implements com.nineoldandroids.animation.Animator.AnimatorListener {

	final HelperBox helper;
	final RelativeLayout layout;
	final OnDismissedListener listener;

	/**
	 * Konstruktor
	 * 
	 * @param linesLayout
	 *            Layout
	 */
	ShowAnimationListener(final HelperBox helper, RelativeLayout linesLayout) {
		this.helper = helper;
		layout = linesLayout;
		listener = null;
	}

	/** Metoda wywolywana przed startem */
	@Override
	public void onAnimationStart(final com.nineoldandroids.animation.Animator animation) {
	}

	/** Metoda wywolywana po zakonczeniu */
	@Override
	public void onAnimationEnd(final com.nineoldandroids.animation.Animator animation) {
		// Alpha is set back to 1 because show() made the layout transparent; the fade then
		// animates the lines in from zero.
		com.nineoldandroids.view.ViewHelper.setAlpha(layout, 1f);
		final AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
		fadeIn.setDuration(300L);
		fadeIn.setAnimationListener(new AnimationEndListener(this));
		layout.startAnimation(fadeIn);
	}

	@Override
	public void onAnimationCancel(final com.nineoldandroids.animation.Animator animation) {
	}

	@Override
	public void onAnimationRepeat(final com.nineoldandroids.animation.Animator animation) {
	}
}
