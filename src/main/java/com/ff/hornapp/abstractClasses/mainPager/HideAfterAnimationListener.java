/*
 * Ends an animation by making its view invisible and clearing the animation, so the view stays
 * hidden instead of snapping back to where it started.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.view.View;
import android.view.animation.Animation;

final class HideAfterAnimationListener implements Animation.AnimationListener
{

	final MainMenuFragment fragment;
	final View view;

	HideAfterAnimationListener(MainMenuFragment fragment, View view)
	{
		this.fragment = fragment;
		this.view = view;
	}

	@Override
	public final void onAnimationEnd(Animation animation)
	{
		view.setVisibility(View.INVISIBLE);
		view.clearAnimation();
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
