/*
 * Listener for hiding a detail after a share dismissal. Its show event runs the share's stored
 * action, and its hide event gives a ResourcesFragment page a click cooldown.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.support.v4.app.Fragment;

import com.ff.hornapp.DetailController.ShowHideListener;

final class ShareDetailCallback implements ShowHideListener
{

	final ShareCallback parent;

	ShareDetailCallback(ShareCallback parent)
	{
		this.parent = parent;
	}

	@Override
	public final void onShow()
	{
		parent.callback.run();
	}

	@Override
	public final void onHide()
	{
		Fragment currentPage = parent.fragment.getCurrentPage();
		if (currentPage instanceof ResourcesFragment)
		{
			((ResourcesFragment)parent.fragment.getCurrentPage()).startClickCooldown();
		}
	}

}
