/*
 * Re-issues the held request through owner.postQueued on the UI thread.
 */
package com.ff.hornapp.fflibs.network;

final class ResponseDispatchRunnable implements Runnable {
	final ResponseDispatch parent;
	ResponseDispatchRunnable(ResponseDispatch p) {
		parent = p;
	}

	@Override
	public final void run() {
		parent.owner.postQueued(parent.params, parent.options, parent.callback);
	}
}
