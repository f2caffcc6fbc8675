/*
 * Runs when the share box's slide-out ends: it hides the box with GONE, clears the finished
 * animation and rewrites the box's right margin.
 */
package com.ff.hornapp.shareController;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

final class HideAnimationListener
		implements Animation.AnimationListener
{
	HideAnimationListener(ShareControllerFragment fragment, View shareBoxView)
	{
		this.fragment = fragment;
		this.view = shareBoxView;
	}

	final ShareControllerFragment fragment;
	final View view;

	public final void onAnimationEnd(Animation animation)
	{
		this.view.setVisibility(View.GONE);
		this.view.clearAnimation();
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.view.getLayoutParams();
		// The right margin becomes the negative of the box's layout width, so a width of 300 px
		// gives a right margin of -300. The cast assumes the box's parent is a RelativeLayout.
		layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, -this.view.getLayoutParams().width, layoutParams.bottomMargin);
		this.view.setLayoutParams(layoutParams);
	}

	public final void onAnimationRepeat(Animation animation)
	{
	}

	public final void onAnimationStart(Animation animation)
	{
	}
}
