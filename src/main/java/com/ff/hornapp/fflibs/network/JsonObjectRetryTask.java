/*
 * Delayed retry step that switches to the UI thread, using the owner's context as an Activity.
 */
package com.ff.hornapp.fflibs.network;

import android.app.Activity;

final class JsonObjectRetryTask implements Runnable {
	
	final JsonObjectResponseHandler handler;
	JsonObjectRetryTask(JsonObjectResponseHandler h) {
		handler = h;
	}
	@Override
	public final void run() {
		((Activity)handler.owner.context).runOnUiThread(new JsonObjectRetryRunnable(this));
	}
}
