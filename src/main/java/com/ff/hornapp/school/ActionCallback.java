/*
 * Reports the outcome of the request to the parent listener of the fragment reached through the
 * submit chain. It calls onError or onDone when a listener is set, and dismisses that fragment in
 * either case.
 */
package com.ff.hornapp.school;

import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.Map;

final class ActionCallback implements ErrorCallback
{
	// members
	final SubmitCallback owner;

	// construction
	ActionCallback(SubmitCallback owner_)
	{
		owner = owner_;
	}

	// events
	@Override
	public final void onError(String message)
	{
		if (owner.submitListener.fragment.parentListener != null)
		{
			owner.submitListener.fragment.parentListener.onError();
		}

		owner.submitListener.fragment.dismiss();
	}

	@Override
	public final void onComplete(Map data)
	{
		if (owner.submitListener.fragment.parentListener != null)
		{
			owner.submitListener.fragment.parentListener.onDone();
		}

		owner.submitListener.fragment.dismiss();
	}
}
