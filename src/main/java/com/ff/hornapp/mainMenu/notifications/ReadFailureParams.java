/*
 * Local values applied by ReadCallback.onCancel: spinner off and read "1".
 */
package com.ff.hornapp.mainMenu.notifications;

import java.util.HashMap;

final class ReadFailureParams extends HashMap {
	final ReadCallback callback;

	ReadFailureParams(ReadCallback read) {
		callback=read;
		put("loading", "0");
		put("read", "1");
	}
}
