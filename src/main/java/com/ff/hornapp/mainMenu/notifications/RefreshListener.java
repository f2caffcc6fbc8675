/*
 * Error callback that restarts polling on both error and completion. Because startPolling cancels
 * any pending check first, no second loop is created.
 */
package com.ff.hornapp.mainMenu.notifications;

import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.Map;

public final class RefreshListener implements ErrorCallback {
	final NotificationsFragment fragment;

	public RefreshListener(NotificationsFragment fragment2) {
		fragment=fragment2;
	}

	@Override
	public final void onError(String error) {
		this.fragment.startPolling();
	}

	@Override
	public final void onComplete(Map result) {
		this.fragment.startPolling();
	}
}
