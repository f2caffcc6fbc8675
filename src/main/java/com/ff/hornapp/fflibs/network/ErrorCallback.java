/*
 * Result callback for single-object requests and saves, receiving an error message or the parsed
 * response.
 */
package com.ff.hornapp.fflibs.network;

import java.util.Map;

public interface ErrorCallback {
	public abstract void onError(String msg);
	public abstract void onComplete(Map params);
}
