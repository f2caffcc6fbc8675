/*
 * Runs the schools popup check once the header's return animation ends, so the popup appears only
 * after the header has settled.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.view.animation.Animation;

final class ShowPopupAnimationListener implements Animation.AnimationListener
{
	final MainMenuFragment fragment;

	ShowPopupAnimationListener(MainMenuFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationEnd(Animation animation)
	{
		fragment.showSchoolsPopupIfNeeded();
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
