package com.ff.hornapp.fflibs.network;

/**
 * Repeats the save with the same data, params and callback as the failed attempt.
 */
final class SaveRetryRunnable implements Runnable {

	final SaveRetryTask2 retryTask;
	SaveRetryRunnable(SaveRetryTask2 t) {
		retryTask = t;
	}
	@Override
	public final void run() {
		retryTask.handler.owner.save(retryTask.handler.saveData, 
				retryTask.handler.params, retryTask.handler.callback);
	}
}
