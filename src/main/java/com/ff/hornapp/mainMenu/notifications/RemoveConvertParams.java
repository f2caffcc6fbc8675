/*
 * Options for posting the recent request in loadNotifications: remove and convertTime on,
 * validation off.
 */
package com.ff.hornapp.mainMenu.notifications;

import java.util.HashMap;

final class RemoveConvertParams extends HashMap {
	final NotificationsFragment fragment;

	RemoveConvertParams(NotificationsFragment notfrag) {
		this.fragment=notfrag;
		put("remove", "true");
		put("convertTime", "true");
		put("validate", "false");
	}
}
