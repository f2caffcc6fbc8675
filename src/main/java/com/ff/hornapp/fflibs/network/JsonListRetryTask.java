/*
 * Delayed retry step that moves onto the UI thread; the owner's context must be an Activity.
 */
package com.ff.hornapp.fflibs.network;

import android.app.Activity;

final class JsonListRetryTask implements Runnable {
	
	final JsonListResponseHandler handler;
	JsonListRetryTask(JsonListResponseHandler h) {
		handler = h;
	}
	@Override
	public final void run() {
		((Activity)handler.owner.context).runOnUiThread(new JsonListRetryRunnable(this));
	}
}
