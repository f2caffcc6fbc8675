/*
 * Listener for a detail opened from the main pager. When the detail reports shown, the header
 * slides back down from one header height above with an overshoot, and the schools popup check
 * runs at the end of that slide. On hide, the current page gets its click cooldown.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import com.ff.hornapp.DetailController.ShowHideListener;
import com.ff.hornapp.R;

final class DetailOpenCallback implements ShowHideListener
{

	final MainMenuFragment fragment;

	DetailOpenCallback(MainMenuFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onShow()
	{
		// Clearing this makes ShareCallback run its callback directly instead of hiding a detail
		// first.
		this.fragment.detailController = null;
		View contentView = fragment.rootView.findViewById(R.id.headerContent);
		// Starts at minus the header height, where openDetail left it, and ends at its resting
		// place.
		Animation animation = new TranslateAnimation(0.0f, 0.0f, -((float) contentView.getHeight()), 0.0f);
		animation.setStartOffset(50);
		animation.setDuration(300);
		animation.setInterpolator(new OvershootInterpolator());
		animation.setAnimationListener(new ShowPopupAnimationListener(fragment));
		contentView.setVisibility(View.VISIBLE);
		contentView.startAnimation(animation);
	}

	@Override
	public final void onHide()
	{
		Fragment currentPage = fragment.getCurrentPage();
		if (currentPage instanceof ResourcesFragment)
		{
			((ResourcesFragment)this.fragment.getCurrentPage()).startClickCooldown();
		}
	}

}
