/*
 * Runs after the one-second delay and queues SaveRetryTask on the UI thread of the model's
 * Activity context.
 */
package com.ff.hornapp.fflibs.network;

import android.app.Activity;

final class SaveRetryPoster implements Runnable {
	final SaveResponseHandler handler;

	SaveRetryPoster(SaveResponseHandler h) {
		handler = h;
	}

	public final void run() {
		((Activity) (handler.model.context)).runOnUiThread(new SaveRetryTask(this));
	}
}
