/*
 * Option map with "patch" = "true" and "validate" = "false", holding its NotificationsFragment.
 */
package com.ff.hornapp.mainMenu.notifications;

import java.util.HashMap;

public final class PatchValidateParams extends HashMap {
	final NotificationsFragment fragment;

	public PatchValidateParams(NotificationsFragment fragment2) {
		fragment=fragment2;
		put("patch", "true");
		put("validate", "false");
	}
}
