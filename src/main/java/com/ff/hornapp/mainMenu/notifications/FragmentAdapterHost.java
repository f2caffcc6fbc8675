/*
 * AdapterHost that holds the NotificationsFragment which created the adapter.
 */
package com.ff.hornapp.mainMenu.notifications;

final class FragmentAdapterHost implements AdapterHost {
	final NotificationsFragment fragment;

	FragmentAdapterHost(NotificationsFragment notifFragment) {
		this.fragment=notifFragment;
	}
}
