/*
 * Delayed retry step for saves that moves onto the UI thread; the owner's context must be an
 * Activity.
 */
package com.ff.hornapp.fflibs.network;

import android.app.Activity;

final class PostRetryTask implements Runnable {
	
	final PostResponseHandler handler;
	PostRetryTask(PostResponseHandler h) {
		handler = h;
	}
	@Override
	public final void run() {
		((Activity)handler.owner.context).runOnUiThread(new PostRetryRunnable(this));
	}
}
