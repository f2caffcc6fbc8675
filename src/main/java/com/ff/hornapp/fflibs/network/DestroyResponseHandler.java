/*
 * Handles the reply to the DELETE sent by RemoteModel.destroy. On success it parses the body,
 * clears the model's data and id, and passes the parsed map to the callback. On a connection,
 * host, timeout or socket error while the model's needToRepeatQueries flag is set, it schedules
 * DestroyRetryPoster one second later, which calls destroy again with the same params and
 * callback; any other failure sends its message to the callback.
 */
package com.ff.hornapp.fflibs.network;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.ff.hornapp.fflibs.JsonUtils;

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

final class DestroyResponseHandler extends AsyncHttpResponseHandler {
	final ErrorCallback callback;
	/**
	 * Not used by the handler itself; kept only to be handed back to destroy when a retry fires.
	 */
	final Map params;
	final RemoteModel model;

	DestroyResponseHandler(RemoteModel model, ErrorCallback c, Map p) {
		this.model = model;
		this.callback = c;
		this.params = p;
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			JSONObject jObject = null;
			Map data = null;
			// data stays null when the body is not a JSON object; the callback then gets null, but
			// the model is still cleared below.
			String content = new String(responseBody,"UTF-8");
			try {
				jObject = model.serialize(content);
				if (jObject != null) {
					data = JsonUtils.toMap(jObject);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Clearing id makes a later destroy on this model send nothing, because destroy only
			// issues the request when id is set.
			model.data = null;
			model.id = null;
			if (callback != null)
				callback.onComplete(data);
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
	}

	@Override
	public final void onFailure(int httpStatus, Header[] headers, byte[] responseBody, Throwable error) {
		if (model.needToRepeatQueries
				&& (error instanceof ConnectException 
						|| error instanceof UnknownHostException
						|| error instanceof SocketTimeoutException 
						|| error instanceof SocketException
						|| error instanceof ConnectTimeoutException)) {
			if (error instanceof HttpResponseException) {
				HttpResponseException httpError = (HttpResponseException) error;
				if (httpError.getStatusCode() == 404) {
					if (callback != null)
						callback.onError("404");
				}
			}
			// The Handler uses the looper of the thread running this callback; the delayed poster
			// then moves the retry to the UI thread of the model's context.
			android.os.Handler handler = new android.os.Handler();
			handler.postDelayed(new DestroyRetryPoster(this), 1000);
		} else {
			if (callback != null)
				callback.onError(error.getLocalizedMessage());
		}
	}
}
