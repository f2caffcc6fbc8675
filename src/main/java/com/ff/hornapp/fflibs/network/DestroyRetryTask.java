/*
 * Repeats destroy on the UI thread with the params and callback kept by the failed handler.
 */
package com.ff.hornapp.fflibs.network;

final class DestroyRetryTask implements Runnable {
	final DestroyRetryPoster retry;

	DestroyRetryTask(DestroyRetryPoster r) {
		retry = r;
	}

	public final void run() {
		retry.handler.model.destroy(retry.handler.params, retry.handler.callback);
	}
}
