package com.ff.hornapp.fflibs.network;

import android.os.Handler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

import org.apache.http.Header;
import org.apache.http.client.HttpResponseException;
import org.apache.http.conn.ConnectTimeoutException;

/**
 * Response handler for a save sent as POST (without "patch"); keeps the request inputs so a failed
 * save can be sent again unchanged.
 */
final class PostResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
	/**
	 * Kept unchanged so PostRetryRunnable can pass the same data, params and callback to save
	 * again.
	 */
	final HashMap params;
	final HashMap saveData;
	final RemoteModel owner;
	final ErrorCallback callback;
	
	/**
	 * saveData comes last here but is the first argument to save on a retry.
	 */
	PostResponseHandler(RemoteModel models, HashMap p, ErrorCallback errCb,
													HashMap saveData) {
		owner = models;
		params = p;
		callback = errCb;
		this.saveData = saveData;
	}

	@Override
	public final void onSuccess(int code, Header[] headers, byte[] resp) {
		String res = null;
		try {
			// Decoded as UTF-8 whatever charset the response declares.
			res = new String(resp, "UTF-8");
			// A UTF-8 decode failure is only logged, so onSaveSuccess is then never called and the
			// callback gets nothing.
			owner.onSaveSuccess(res, params, callback);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public final void onFailure(int code, Header[] headers, byte[] resp,
			Throwable e) {
		/*
		 * If response string is not empty, we believe that the query has arrived and 
		 * returned. And this time response went wrong.
		 */
		String res = null;
		// A null, empty or undecodable body all leave res null, and null counts as no answer from
		// the server.
		if (resp != null) {
			try {
				res = new String(resp, "UTF-8");
				if (res.length()==0) {
					res = null;
				}
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
		}
		// Retries only when repeats are enabled and the body is missing or empty; a non-empty body
		// or an error status means the server answered, so it is reported instead.
		if (owner.needToRepeatQueries
				&& res==null
				&& ((e instanceof ConnectException
												|| e instanceof UnknownHostException
												|| e instanceof SocketTimeoutException
												|| e instanceof SocketException
												|| e instanceof ConnectTimeoutException
												|| e instanceof IOException))) {
			/*
			 * An error status is the server's answer: it is passed to the callback once ("404" for
			 * 404) and the save is not repeated.
			 */
			if (e instanceof HttpResponseException) {
				// HttpResponseException is itself an IOException, so it reaches here only with an
				// empty body.
				if (callback!=null) callback.onError(((HttpResponseException) e).getStatusCode()==404 ? "404" : e.getLocalizedMessage());
				return;
			}
			// The Handler binds to the calling thread's Looper, so this callback must run on a
			// thread that has one.
			Handler handler = new Handler();
			// Retries after 1000 ms with no attempt limit while the connection fails.
			handler.postDelayed(new PostRetryTask(this), 1000);
			return;
		}
		// The message comes from getLocalizedMessage and may be null.
		if (callback!=null) {
			// The callback hears of the failure before owner.onFailure sees the body.
			callback.onError(e.getLocalizedMessage());
		}
		// Only a non-empty server body reaches onFailure.
		if (res!=null) {
			// An empty or missing body skips this, so owner.onFailure never gets null.
			owner.onFailure(res);
		}
	}
}
