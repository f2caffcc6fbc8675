package com.ff.hornapp.createHorn;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

/**
 * When the fade-in ends, keeps the helper fully opaque and schedules it to hide.
 */
final class HelperFadeListener implements Animation.AnimationListener {

	final View helperView;
	final HelperFadeInTask fadeInTask;
	
	HelperFadeListener(final HelperFadeInTask fadeInTask, final View helperView) {
		super();
		this.fadeInTask = fadeInTask;
		this.helperView = helperView;
	}

	/**@see {@link Animation.AnimationListener#onAnimationStart(Animation)}*/
	@Override
	public final void onAnimationStart(final Animation animation) {
	}
	
	/**@see {@link Animation.AnimationListener#onAnimationEnd(Animation)}*/
	@Override
	public final void onAnimationEnd(final Animation animation) {
					
		// The alpha is fixed at 1 before the animation is cleared, so the helper does not flash
		// when the animation ends.
		com.nineoldandroids.view.ViewHelper.setAlpha(helperView, 1.0f);
	
		/*show the hint for a few seconds, then hide it*/
		final Handler animHandler = new Handler();
		// The helper stays on screen for 6 seconds.
		animHandler.postDelayed(new HelperHideTask(this), 6000);
		
		//cancel current animation
		helperView.clearAnimation();
	}
	
	/**@see {@link Animation.AnimationListener#onAnimationRepeat(Animation)}*/
	@Override
	public final void onAnimationRepeat(final Animation animation) {
	}
}
