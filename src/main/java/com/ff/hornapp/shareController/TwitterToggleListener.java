/*
 * Flips the Twitter share item's selected state on each tap, swapping its label between the solid
 * and light styles.
 */
package com.ff.hornapp.shareController;

import android.view.View;

final class TwitterToggleListener
		implements View.OnClickListener
{
	TwitterToggleListener(ShareControllerFragment fragment, ShareItemView view)
	{
		this.fragment = fragment;
		this.item = view;
	}

	final ShareControllerFragment fragment;
	final ShareItemView item;

	public final void onClick(View v)
	{
		this.item.setSelected(!this.item.isSelected());
	}
}
