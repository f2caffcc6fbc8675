/*
 * Runs loadNotifications for the fragment of its NewerCheckCallback; that callback posts it with
 * runOnUiThread.
 */
package com.ff.hornapp.mainMenu.notifications;

final class RefreshRunnable implements Runnable {
	final NewerCheckCallback callback;

	RefreshRunnable(NewerCheckCallback newerCallback) {
		this.callback=newerCallback;
	}

	@Override
	public final void run()
	{
		this.callback.fragment.loadNotifications();
	}
}
