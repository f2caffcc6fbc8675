/*
 * Value map with "read" = "1" that also keeps a reference to its NotificationsFragment.
 */
package com.ff.hornapp.mainMenu.notifications;

import java.util.HashMap;

public final class MarkReadParams extends HashMap {
	final NotificationsFragment fragment;

	public MarkReadParams(NotificationsFragment fragment2) {
		fragment=fragment2;
		put("read", "1");
	}
}
