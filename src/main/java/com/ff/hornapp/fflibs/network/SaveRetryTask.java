/*
 * Repeats save on the UI thread with the attributes, options and callback of the failed handler;
 * save runs set again first.
 */
package com.ff.hornapp.fflibs.network;

final class SaveRetryTask implements Runnable {
	final SaveRetryPoster retry;

	SaveRetryTask(SaveRetryPoster r) {
		retry = r;
	}

	public final void run() {
		retry.handler.model.save(retry.handler.params, retry.handler.options, retry.handler.callback);
	}
}
