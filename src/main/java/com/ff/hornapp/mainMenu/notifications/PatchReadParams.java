/*
 * Options for the UserNotification save in ReadCallback: "patch" = "true" and "validate" =
 * "false".
 */
package com.ff.hornapp.mainMenu.notifications;

import java.util.HashMap;

final class PatchReadParams extends HashMap {
	final ReadCallback callback;

	PatchReadParams(ReadCallback read) {
		callback=read;
		put("patch", "true");
		put("validate", "false");
	}
}
