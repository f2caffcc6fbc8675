/*
 * Local values applied by ReadCallback.onSuccess: spinner off and read "1".
 */
package com.ff.hornapp.mainMenu.notifications;

import java.util.HashMap;

final class ReadSuccessParams extends HashMap {
	final ReadCallback callback;

	ReadSuccessParams(ReadCallback read) {
		callback=read;
		put("loading", "0");
		put("read", "1");
	}
}
