/*
 * Runs on the UI thread after a list request fails: clears requesting, then either drops the retry
 * when ignoreEmpty is set or re-sends the same request through postQueued.
 */
package com.ff.hornapp.fflibs.network;

final class JsonListRetryRunnable implements Runnable {
	
	final JsonListRetryTask parent;
	JsonListRetryRunnable(JsonListRetryTask t) {
		parent = t;
	}
	@Override
	public final void run() {
		if (parent.handler.owner.ignoreEmpty) {
			// The flag cancels just this one retry and is reset, so later failures retry again.
			parent.handler.owner.ignoreEmpty = false;
			parent.handler.owner.requesting = false;
		} else {
			parent.handler.owner.requesting = false;
			parent.handler.owner.postQueued(parent.handler.params, parent.handler.options, 
					parent.handler.callback);
		}
	}
}
