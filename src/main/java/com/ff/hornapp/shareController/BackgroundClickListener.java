/*
 * Dismisses the share panel when the blurred background container is tapped, calling the
 * fragment's hide with no extra listener, so only the fragment's own dismiss listener fires.
 */
package com.ff.hornapp.shareController;

import android.view.View;

final class BackgroundClickListener
		implements View.OnClickListener
{
	final View view;
	final ShareControllerFragment fragment;
	BackgroundClickListener(ShareControllerFragment fragment, View view)
	{
		this.fragment = fragment;
		this.view = view;
	}

	public final void onClick(View v)
	{
		// Only while the container is visible.
		if (this.view.getVisibility() == View.VISIBLE)
		{
			this.fragment.hide(null);
		}
	}
}
