/*
 * Bridges detail show and hide events to the main pager. On show, the stored action callback runs.
 * On hide, the current page gets its click cooldown if it is a ResourcesFragment.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.support.v4.app.Fragment;

import com.ff.hornapp.DetailController.ShowHideListener;

public final class ActionDetailCallback implements ShowHideListener
{

	final MainMenuFragment fragment;
	final ActionCallback callback;

	public ActionDetailCallback(MainMenuFragment fragment, ActionCallback callback)
	{
		this.fragment = fragment;
		this.callback = callback;
	}

	@Override
	public final void onShow()
	{
		callback.run();
	}

	@Override
	public final void onHide()
	{
		Fragment currentPage = fragment.getCurrentPage();
		if (currentPage instanceof ResourcesFragment)
		{
			((ResourcesFragment)fragment.getCurrentPage()).startClickCooldown();
		}
	}

}
