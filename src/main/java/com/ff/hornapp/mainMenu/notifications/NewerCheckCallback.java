/*
 * Handles the result of the silent poll that PollRunnable posts on olderNotifications. It ignores
 * the items argument and compares the first item of each request. A difference triggers a full
 * reload on the UI thread.
 */
package com.ff.hornapp.mainMenu.notifications;

import com.ff.hornapp.fflibs.network.ResultCallback;

import java.util.ArrayList;

final class NewerCheckCallback implements ResultCallback {
	final NotificationsFragment fragment;

	NewerCheckCallback(NotificationsFragment notFrag) {
		this.fragment=notFrag;
	}

	/**
	 * Poll failures are ignored. PollRunnable has already scheduled the next check whatever this
	 * result is.
	 */
	@Override
	public final void onError(String error)
	{
	}

	@Override
	public final void onSuccess(ArrayList items)
	{
		// reload when the newest polled notification differs from the newest one shown
		if ((this.fragment.olderNotifications.getItems().size() > 0) && (!this.fragment.olderNotifications.getItem(0).id.equals(this.fragment.recentNotifications.getItems().size() > 0 ? this.fragment.recentNotifications.getItem(0).id : "")) && (this.fragment.getActivity() != null))
			this.fragment.getActivity().runOnUiThread(new RefreshRunnable(this));
	}
}
