/*
 * Callbacks for an upload's start, error text, percent progress and success.
 */
package com.ff.hornapp.fflibs.network;

public interface UploadListener {

	public abstract void onStart();

	public abstract void onError(String error);

	public abstract void onProgress(int progress);

	public abstract void onSuccess();
}
