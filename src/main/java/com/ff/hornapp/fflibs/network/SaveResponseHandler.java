/*
 * Handles the reply to the PUT that RemoteModel.save sends when "patch" is set: a success body
 * goes to the model's onSaveSuccess with the caller's options and callback. A failure without a
 * body whose error is a network or I/O error is retried after one second through SaveRetryPoster
 * while needToRepeatQueries is set, calling save again with the same attributes, options and
 * callback. Other failures reach the callback, and a non-empty body is checked for server errors
 * by the model's onFailure.
 */
package com.ff.hornapp.fflibs.network;

import com.loopj.android.http.AsyncHttpResponseHandler;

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

final class SaveResponseHandler extends AsyncHttpResponseHandler {
	final HashMap options;
	final ErrorCallback callback;
	/**
	 * The attributes given to save, passed back to save unchanged when a retry fires.
	 */
	final HashMap params;
	final RemoteModel model;

	SaveResponseHandler(RemoteModel model, HashMap o, ErrorCallback c, HashMap p) {
		this.model = model;
		this.options = o;
		this.callback = c;
		this.params = p;
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			// Only decoding happens here; parsing, merging and callbacks are left to
			// onSaveSuccess.
			String content = new String(responseBody,"UTF-8");
			model.onSaveSuccess(content, options, callback);
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
	}

	@Override
	public final void onFailure(int httpStatus, Header[] headers, byte[] responseBody, Throwable error) {
		String content = null;
		if (responseBody != null) {
			try {
				content = new String(responseBody, "UTF-8");
				// An empty body counts as none, so it does not stop a retry.
				if (content.length() == 0) {
					content = null;
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		if (model.needToRepeatQueries
				&& (content == null)
				&& (error instanceof ConnectException || error instanceof UnknownHostException
						|| error instanceof SocketTimeoutException || error instanceof SocketException
						|| error instanceof ConnectTimeoutException || error instanceof IOException)) {
			// An error status is the server's answer: it is reported once and the save is not repeated.
			if (error instanceof HttpResponseException) {
				HttpResponseException httpError = (HttpResponseException) error;
				if (callback != null)
					callback.onError(httpError.getStatusCode() == 404 ? "404" : error.getLocalizedMessage());
				return;
			}
			android.os.Handler handler = new android.os.Handler();
			handler.postDelayed(new SaveRetryPoster(this), 1000);
		} else {
			if (callback != null)
				callback.onError(error.getLocalizedMessage());
			if (content != null)
				model.onFailure(content);
		}
	}
}
