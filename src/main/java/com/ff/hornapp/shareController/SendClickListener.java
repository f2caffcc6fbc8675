/*
 * On send, starts a share for each of the three items that is selected, in VK, Facebook, Twitter
 * order, then hides the panel.
 */
package com.ff.hornapp.shareController;

import android.view.View;

final class SendClickListener
		implements View.OnClickListener
{
	SendClickListener(ShareControllerFragment fragment, ShareItemView vkontakteView, ShareItemView facebookView, ShareItemView twitterView)
	{
		this.fragment = fragment;
		this.vkItem = vkontakteView;
		this.facebookItem = facebookView;
		this.twitterItem = twitterView;
	}

	final ShareControllerFragment fragment;
	final ShareItemView vkItem;
	final ShareItemView facebookItem;
	final ShareItemView twitterItem;

	public final void onClick(View v)
	{
		if (this.vkItem.isSelected()) {
			this.vkItem.share();
		}

		if (this.facebookItem.isSelected()) {
			this.facebookItem.share();
		}

		if (this.twitterItem.isSelected()) {
			this.twitterItem.share();
		}

		// Hiding runs even when no item is selected, so pressing send with nothing chosen just
		// closes the panel.
		this.fragment.hide(null);
	}
}
