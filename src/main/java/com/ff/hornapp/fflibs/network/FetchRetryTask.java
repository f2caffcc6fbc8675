/*
 * Repeats fetch on the UI thread with the query, options and callback held by the failed handler.
 */
package com.ff.hornapp.fflibs.network;

final class FetchRetryTask implements Runnable {
	final FetchRetryPoster retry;

	FetchRetryTask(FetchRetryPoster r) {
		retry = r;
	}

	public final void run() {
		retry.handler.model.fetch(retry.handler.params, retry.handler.options, retry.handler.callback);
	}
}
