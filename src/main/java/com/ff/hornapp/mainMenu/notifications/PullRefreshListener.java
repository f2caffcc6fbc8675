/*
 * Pull-to-refresh handler that plays the down sound and reloads.
 */
package com.ff.hornapp.mainMenu.notifications;

import android.support.v4.widget.SwipeRefreshLayout;

final class PullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final NotificationsFragment fragment;

	PullRefreshListener(NotificationsFragment notfrag) {
		fragment=notfrag;
	}

	@Override
	public final void onRefresh()
	{
		// Flags the reload so that handleNotifications plays the up sound once the new list
		// arrives.
		fragment.soundPending = true;
		fragment.soundPool.play(fragment.downSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
		fragment.loadNotifications();
	}
}
