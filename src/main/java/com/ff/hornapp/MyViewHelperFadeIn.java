/*
 * UI-thread step posted by MyViewHelperRunnable that shows myViewHelper and fades it in over 300
 * ms. The view is made visible before the fade starts, and MyViewHelperFadeInListener schedules
 * the hide.
 */
package com.ff.hornapp;

import android.view.View;
import android.view.animation.AlphaAnimation;

final class MyViewHelperFadeIn
	implements Runnable
{

	final MyViewHelperRunnable parent;

	MyViewHelperFadeIn(MyViewHelperRunnable parent)
	{
		this.parent = parent;
	}

	@Override
	public final void run()
	{
		View view = parent.account.findViewById(R.id.myViewHelper);
		AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
		fadeIn.setDuration(300L);
		fadeIn.setAnimationListener(new MyViewHelperFadeInListener(this, view));
		view.setVisibility(View.VISIBLE);
		view.startAnimation(fadeIn);
	}
}
