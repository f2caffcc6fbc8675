/*
 * Handles the reply to the GET sent by RemoteModel.fetch. A successful body is parsed, merged into
 * the model through set with the caller's options, then passed to the callback or, when it holds a
 * non-empty "Errors" object, sent to the model's onError. A failure with no body and a network or
 * I/O error is retried after one second through FetchRetryPoster while needToRepeatQueries is set;
 * other failures go to the callback, and a non-empty body is also checked for server errors.
 */
package com.ff.hornapp.fflibs.network;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.ff.hornapp.fflibs.JsonUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.client.HttpResponseException;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

final class FetchResponseHandler extends AsyncHttpResponseHandler {
	final Map options;
	final ErrorCallback callback;
	final Map params;
	final RemoteModel model;

	FetchResponseHandler(RemoteModel model, Map o, ErrorCallback c, Map p) {
		this.model = model;
		this.options = o;
		this.callback = c;
		this.params = p;
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		JSONObject jObject = null;
		Map data = null;
		JSONObject jObjectErrors = null;
		try {
			String content = new String(responseBody, "UTF-8");
			try {
				jObject = model.serialize(content);
				if (jObject != null) {
					data = JsonUtils.toMap(jObject);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		// getJSONObject throws when "Errors" is absent or not an object, which leaves
		// jObjectErrors null so the reply counts as clean.
		if (jObject != null) {
			try {
				jObjectErrors = jObject.getJSONObject("Errors");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Runs even when data is null, which set turns into an empty map; options carry
		// "validate"="false" from fetch, so server data skips the subclass validation.
		model.set(data, options);
		if (jObjectErrors == null) {
			if (callback != null)
				callback.onComplete(data);
		} else {
			if (jObjectErrors.length() == 0) {
				if (callback != null)
					callback.onComplete(data);
			} else
				model.onError(RemoteModel.convertJSONObjectToMapWithStringValue(jObjectErrors));
		}
	}

	@Override
	public final void onFailure(int httpStatus, Header[] headers, byte[] responseBody, Throwable error) {
		String content = null;
		if (responseBody != null) {
			try {
				content = new String(responseBody, "UTF-8");
				// An empty body is treated as no body, so it does not stop a retry.
				if (content.length() == 0) {
					content = null;
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		if (model.needToRepeatQueries
				&& (content == null)
				&& (error instanceof ConnectException 
						|| error instanceof UnknownHostException
						|| error instanceof SocketTimeoutException 
						|| error instanceof SocketException
						|| error instanceof ConnectTimeoutException 
						|| error instanceof IOException)) {
			// HttpResponseException is an IOException, so an error status can reach this branch: a
			// 404 is reported to the callback and the retry is still scheduled after it.
			if (error instanceof HttpResponseException) {
				HttpResponseException httpError = (HttpResponseException) error;
				if (httpError.getStatusCode() == 404) {
					if (callback != null)
						callback.onError("404");
				}
			}
			android.os.Handler handler = new android.os.Handler();
			handler.postDelayed(new FetchRetryPoster(this), 1000);
		} else {
			if (callback != null)
				callback.onError(error.getLocalizedMessage());
			if (content != null)
				model.onFailure(content);
		}
	}
}
