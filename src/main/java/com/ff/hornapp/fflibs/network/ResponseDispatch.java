/*
 * Holds a request's params, options and callback; when run, it hops to the UI thread through the
 * owner's Activity context and re-posts the request.
 */
package com.ff.hornapp.fflibs.network;

import android.app.Activity;

import java.util.HashMap;

final class ResponseDispatch implements Runnable {
	final BaseRequest owner;
	final HashMap params;
	final HashMap options;
	final ResultCallback callback;
	
	ResponseDispatch(BaseRequest models, HashMap p,
									HashMap d, ResultCallback cb) {
		owner = models;
		params = p;
		options = d;
		callback = cb;
	}
	
	@Override
	public final void run() {
		((Activity)owner.context).runOnUiThread(new ResponseDispatchRunnable(this));
	}
}
