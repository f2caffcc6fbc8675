package com.ff.hornapp.createHorn;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.ff.hornapp.R;

/**
 * Makes the photo helper visible and fades it in over 500 ms.
 */
final class HelperFadeInTask implements Runnable {
	
	final HelperShowTask showTask;

	HelperFadeInTask(final HelperShowTask showTask) {
		super();
		this.showTask = showTask;}

	@Override
	public final void run() {
		
		final View helperView = showTask.horn.findViewById(R.id.helper);
		final AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
		fadeInAnimation.setDuration(500L);
		fadeInAnimation.setAnimationListener(new HelperFadeListener(this, helperView));
		
		//set view to visible
		helperView.setVisibility(View.VISIBLE);

		//show, then hide the user helper
		helperView.startAnimation(fadeInAnimation);
	}
}
