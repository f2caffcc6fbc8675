/*
 * When the fade-in ends it clears the animation, fixes alpha at 1 through nineoldandroids'
 * ViewHelper, and posts NewViewHelperHideDelay 3000 ms later. newViewHelper therefore stays fully
 * shown for three seconds first.
 */
package com.ff.hornapp;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

final class NewViewHelperFadeInListener
	implements android.view.animation.Animation.AnimationListener
{

	final NewViewHelperFadeIn parent;
	final View view;

	NewViewHelperFadeInListener(NewViewHelperFadeIn parent, View view)
	{
		this.parent = parent;
		this.view = view;
	}

	@Override
	public final void onAnimationEnd(Animation animation)
	{
		view.clearAnimation();
		com.nineoldandroids.view.ViewHelper.setAlpha(view, 1.0F);
		(new Handler()).postDelayed(new NewViewHelperHideDelay(this), 3000L);
	}

	@Override
	public final void onAnimationRepeat(Animation animation)
	{
	}

	@Override
	public final void onAnimationStart(Animation animation)
	{
	}
}
