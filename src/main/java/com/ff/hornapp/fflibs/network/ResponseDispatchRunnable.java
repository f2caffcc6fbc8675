package com.ff.hornapp.fflibs.network;

final class ResponseDispatchRunnable implements Runnable {
	final ResponseDispatch parent;
	ResponseDispatchRunnable(ResponseDispatch p) {
		parent = p;
	}

	@Override
	public final void run() {
		// Arguments are passed as (params, data), while JsonListRetryRunnable passes (data,
		// params).
		parent.owner.postQueued(parent.params, parent.data, parent.callback);
	}
}
