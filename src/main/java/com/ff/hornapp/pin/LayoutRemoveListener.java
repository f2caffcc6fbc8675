/*
 * Unregisters the layout listener once the slide-in animation ends, so later layout passes of the
 * container do not start the slide again.
 */
package com.ff.hornapp.pin;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;

final class LayoutRemoveListener implements Animation.AnimationListener
{
	// members
	final LayoutListener layoutOwner;
	final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

	// construction
	LayoutRemoveListener(LayoutListener layoutOwner_, ViewTreeObserver.OnGlobalLayoutListener layoutListener_)
	{
		layoutOwner = layoutOwner_;
		layoutListener = layoutListener_;
	}

	// events
	@Override
	public final void onAnimationEnd(Animation animation)
	{
		// removeOnGlobalLayoutListener only exists from API level 16 (Jelly Bean); older devices
		// need the earlier removeGlobalOnLayoutListener name.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
		{
			layoutOwner.owner.container.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
		}
		else
		{
			layoutOwner.owner.container.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
		}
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
