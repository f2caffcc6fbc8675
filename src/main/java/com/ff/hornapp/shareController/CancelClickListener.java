/*
 * Hides the share panel when the cancel button is pressed, passing no extra dismiss listener.
 */
package com.ff.hornapp.shareController;

import android.view.View;

final class CancelClickListener
		implements View.OnClickListener
{
	CancelClickListener(ShareControllerFragment fragment)
	{
		this.fragment = fragment;
	}

	final ShareControllerFragment fragment;

	public final void onClick(View v)
	{
		this.fragment.hide(null);
	}
}
