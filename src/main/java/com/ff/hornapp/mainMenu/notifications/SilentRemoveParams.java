/*
 * Options for the poll request from PollRunnable: "silent" and "remove" set to "true".
 */
package com.ff.hornapp.mainMenu.notifications;

import java.util.HashMap;

final class SilentRemoveParams extends HashMap {
	final NotificationsFragment fragment;
	SilentRemoveParams(NotificationsFragment notFrag) {
		fragment=notFrag;
		put("silent", "true");
		put("remove", "true");
	}
}
