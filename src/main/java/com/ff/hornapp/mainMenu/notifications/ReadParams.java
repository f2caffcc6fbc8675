/*
 * Values saved to the server by ReadCallback: "read" = "1".
 */
package com.ff.hornapp.mainMenu.notifications;

import java.util.HashMap;

final class ReadParams extends HashMap {
	final ReadCallback callback;

	ReadParams(ReadCallback read) {
		callback=read;
		put("read", "1");
	}
}
