/*
 * Value map with "loading" = "1". onItemClick stores it on the tapped model so that getView keeps
 * showing the spinner when the row is redrawn.
 */
package com.ff.hornapp.mainMenu.notifications;

import java.util.HashMap;

final class LoadingParams extends HashMap {
	final NotificationsAdapter adapter;

	LoadingParams(NotificationsAdapter notAdapter) {
		this.adapter=notAdapter;
		put("loading", "1");
	}
}
