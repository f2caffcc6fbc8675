/*
 * Receives the result of the recent-notifications post from loadNotifications. Success goes to
 * handleNotifications, and an error stops the refresh spinner.
 */
package com.ff.hornapp.mainMenu.notifications;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.ResultCallback;

import java.util.ArrayList;

final class NotificationsLoadCallback implements ResultCallback {
	final NotificationsFragment fragment;

	NotificationsLoadCallback(NotificationsFragment notficationsFragment) {
		this.fragment=notficationsFragment;
	}

	@Override
	public final void onError(String error) {
		this.fragment.refreshLayout.setRefreshing(false);
		// "404" resets the registration and a null error shows the need_auth message; any other
		// error only stops the spinner.
		if (error != null)
		{
			if (error.equals("404"))
				MainAccount.resetRegistration();
		}
		else
			AppUtils.showMessage(this.fragment.getActivity(), this.fragment.getActivity().getResources().getString(R.string.need_auth));
	}

	@Override
	public final void onSuccess(ArrayList items) {
		this.fragment.handleNotifications(items);
	}
}
