package com.ff.hornapp.fflibs.network;

final class JsonObjectRetryRunnable implements Runnable {
	
	final JsonObjectRetryTask parent;
	JsonObjectRetryRunnable(JsonObjectRetryTask t) {
		parent = t;
	}
	@Override
	public final void run() {
		// If the flag is set, skip this retry once and clear the flag.
		if (parent.handler.owner.ignoreEmpty) {
			// Unlike the list retry, this does not touch requesting.
			parent.handler.owner.ignoreEmpty = false;
		} else {
			parent.handler.owner.postJson(parent.handler.params, 
					parent.handler.options, parent.handler.callback);
		}
	}
}
