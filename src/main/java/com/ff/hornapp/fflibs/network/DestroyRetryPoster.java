/*
 * Runs after the one-second delay and queues DestroyRetryTask on the UI thread of the model's
 * Activity context.
 */
package com.ff.hornapp.fflibs.network;

import android.app.Activity;

final class DestroyRetryPoster implements Runnable {
	final DestroyResponseHandler handler;

	DestroyRetryPoster(DestroyResponseHandler h) {
		handler = h;
	}

	public final void run() {
		((Activity) (handler.model.context)).runOnUiThread(new DestroyRetryTask(this));
	}
}
