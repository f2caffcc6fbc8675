/*
 * On the UI thread, resends the failed save with the same save data, params and callback through
 * owner.save.
 */
package com.ff.hornapp.fflibs.network;

final class PostRetryRunnable implements Runnable {

	final PostRetryTask retryTask;
	PostRetryRunnable(PostRetryTask t) {
		retryTask = t;
	}
	@Override
	public final void run() {
		retryTask.handler.owner.save(retryTask.handler.saveData, 
				retryTask.handler.params, retryTask.handler.callback);
	}
}
