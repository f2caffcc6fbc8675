/*
 * Handles a single JSON-object response. The body is decoded as UTF-8 and parsed into a Map. If
 * the response has no "Errors" object, the request params merged with the response are saved
 * through owner.saveItem and the callback gets onComplete; otherwise the errors go to
 * owner.showErrors. Network failures retry after one second via JsonObjectRetryTask, which hops to
 * the UI thread and calls postJson with the same params, options and callback unless ignoreEmpty
 * is set.
 */
package com.ff.hornapp.fflibs.network;

import android.os.Handler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.client.HttpResponseException;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

import com.ff.hornapp.fflibs.JsonUtils;

final class JsonObjectResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

	final HashMap options, params;
	final BaseRequest owner;
	final ErrorCallback callback;

	/**
	 * Argument order is owner, params, options, callback, which differs from the list handler's
	 * constructor.
	 */
	JsonObjectResponseHandler(BaseRequest models, HashMap mp, HashMap d,
			ErrorCallback cb) {
		owner = models;
		params = mp;
		options = d;
		callback = cb;
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, byte[] response) {
		String res = null;
		try {
			res = new String(response, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		Map map = null;
		JSONObject jso = null;
		try {
			jso = new JSONObject(res);
			map = JsonUtils.toMap(jso);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (map != null) {
			// NOTE: If response json contains "Errors" key, don't save response.
			JSONObject errors = null;
			try {
				// getJSONObject throws when the key is absent, so errors stays null in the normal
				// case and a stack trace is printed.
				errors = jso.getJSONObject("Errors");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (errors == null) {
				// The copy keeps params unchanged and lets response values win, e.g. params
				// {"id":"7","text":"a"} plus response {"text":"b"} saves {"id":"7","text":"b"}.
				HashMap attrs = new HashMap<>(params);
				attrs.putAll(map);
				owner.saveItem(attrs, options);
				if (callback != null) {
					callback.onComplete(map);
				}
			} else {
				owner.showErrors(RemoteModel.convertJSONObjectToMapWithStringValue(errors));
			}
		}
		// Cleared after every success, including bodies that failed to parse.
		owner.ignoreEmpty = false;
	}

	@Override
	public final void onFailure(int code, Header[] headers, byte[] resp,
			Throwable e) {
		// IOException covers the other listed types, and HttpResponseException is an IOException
		// too, so HTTP error statuses are retried as well.
		if (e instanceof ConnectException
				|| e instanceof UnknownHostException
				|| e instanceof SocketTimeoutException
				|| e instanceof SocketException
				|| e instanceof ConnectTimeoutException
				|| e instanceof IOException) {
			/*
			 * If 404 is returned, pass 404 to callback. The query is repeated
			 * either way.
			 */
			if (e instanceof HttpResponseException
					&& ((HttpResponseException) e).getStatusCode()==404) {
				// The 404 is reported but the request is still repeated, so the callback can
				// receive "404" on each attempt.
				if (callback!=null) callback.onError("404");
			}
			// The Handler binds to the current thread's Looper; the retry hop is to the UI thread.
			Handler handler = new Handler();
			handler.postDelayed(new JsonObjectRetryTask(this), 1000);
			return;
		}
		// Non-IO failures are reported once and never retried.
		if (callback!=null) {
			callback.onError(e.getLocalizedMessage());
		}
	}
}
