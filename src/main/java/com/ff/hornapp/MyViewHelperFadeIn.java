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
		AlphaAnimation alphaanimation = new AlphaAnimation(0.0F, 1.0F);
		alphaanimation.setDuration(300L);
		alphaanimation.setAnimationListener(new MyViewHelperFadeInListener(this, view));
		view.setVisibility(View.VISIBLE);
		view.startAnimation(alphaanimation);
	}
}
