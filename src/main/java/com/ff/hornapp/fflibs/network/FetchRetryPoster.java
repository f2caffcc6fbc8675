/*
 * Runs after the one-second delay and queues FetchRetryTask on the UI thread of the model's
 * Activity context.
 */
package com.ff.hornapp.fflibs.network;

import android.app.Activity;

final class FetchRetryPoster implements Runnable {
	final FetchResponseHandler handler;

	FetchRetryPoster(FetchResponseHandler h) {
		handler = h;
	}

	public final void run() {
		((Activity) (handler.model.context)).runOnUiThread(new FetchRetryTask(this));
	}
}
