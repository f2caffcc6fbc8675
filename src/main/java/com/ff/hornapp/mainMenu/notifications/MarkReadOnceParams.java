/*
 * Value map with "read" = "1", holding the NotificationsFragment it was built for.
 */
package com.ff.hornapp.mainMenu.notifications;

import java.util.HashMap;

public final class MarkReadOnceParams extends HashMap {
	final NotificationsFragment fragment;

	public MarkReadOnceParams(NotificationsFragment fragment2) {
		fragment=fragment2;
		put("read", "1");
	}
}
