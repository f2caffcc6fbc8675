package com.ff.hornapp.fflibs.network;

import android.os.Handler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.client.HttpResponseException;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONArray;
import org.json.JSONException;

import com.ff.hornapp.fflibs.JsonUtils;

/**
 * Parses a JSON array response into item maps and passes them through owner.processList.
 */
final class JsonListResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

	final HashMap options;
	final HashMap params;
	final BaseRequest owner;
	final ResultCallback callback;

	JsonListResponseHandler(BaseRequest models, HashMap mp, ResultCallback cb,
	                        HashMap d) {
		owner = models;
		callback = cb;
		options = mp;
		params = d;
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, byte[] response) {
		// Synchronize so that queries running at the same time don't
		// corrupt the items.
		synchronized (owner.items) {
			String res = null;
			try {
				// If decoding fails, res stays null, so nothing is processed, but the request
				// flags below are still reset.
				res = new String(response, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			List<HashMap> list = null;

			if (res != null) {
				try {
					JSONArray jsonArray = new JSONArray(res);
					// Get HashMap from JSON Array
					list = JsonUtils.toList(jsonArray);
				} catch (JSONException e) {
					// On a parse error list stays null and is still passed to processList.
					e.printStackTrace();
				}
				// "remove" = "true" clears the existing items first, so the new page replaces the
				// list instead of being appended; a list that did not parse clears nothing.
				if (list != null && options.get("remove")!=null 
						&& options.get("remove").equals("true")) {
					owner.clear();
				}
				ArrayList<HashMap> d = owner.processList((ArrayList)list, options);
				// Listeners are told after processing, so they see the updated items.
				for (ProgressListener l : (List<ProgressListener>) owner.progressListeners) {
					l.onProgress(ProgressConstants.LIST_UPDATED);
				}
				
				if (callback != null) {
					callback.onSuccess(d);
				}
			}

			// Reset on every success, even when nothing was decoded, so later requests are not
			// blocked.
			owner.ignoreEmpty = false;
			owner.requesting = false;
		}
	}

	@Override
	public final void onFailure(int code, Header[] headers, byte[] resp,
			Throwable e) {
		// IOException already covers the other listed types, so any I/O failure, including an HTTP
		// error, is retried.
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
				if (callback!=null) callback.onError("404");
			}
			Handler handler = new Handler();
			// Retries after 1000 ms; requesting stays true until the retry runs.
			handler.postDelayed(new JsonListRetryTask(this), 1000);
			return;
		}
		if (callback!=null) {
			callback.onError(e.getLocalizedMessage());
		}
		// Only non-I/O failures end the request here.
		owner.requesting = false;
	}

}
