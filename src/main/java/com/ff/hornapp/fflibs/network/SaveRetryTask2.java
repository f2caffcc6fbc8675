package com.ff.hornapp.fflibs.network;

import android.app.Activity;

/**
 * Runs after the retry delay and moves the resave onto the UI thread; owner.context must be an
 * Activity or the cast throws.
 */
final class SaveRetryTask2 implements Runnable {
	
	final SaveResponseHandler2 handler;
	SaveRetryTask2(SaveResponseHandler2 h) {
		handler = h;
	}
	@Override
	public final void run() {
		((Activity)handler.owner.context).runOnUiThread(new SaveRetryRunnable(this));
	}
}
