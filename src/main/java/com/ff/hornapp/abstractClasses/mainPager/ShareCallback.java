/*
 * Handles dismissal of the share sheet. If a detail is open, it is hidden with ShareDetailCallback
 * as its listener. Otherwise the stored action runs at once.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import com.ff.hornapp.shareController.ShareDismissListener;

public final class ShareCallback implements ShareDismissListener
{

	final MainMenuFragment fragment;
	final ActionCallback callback;

	public ShareCallback(MainMenuFragment fragment, ActionCallback callback)
	{
		this.fragment = fragment;
		this.callback = callback;
	}

	@Override
	public final void onDismiss()
	{
		if (fragment.detailController != null)
		{
			fragment.detailController.hideDetail(new ShareDetailCallback(this));
		}
		else
		{
			callback.run();
		}
	}

}
