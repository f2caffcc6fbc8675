/*
 * Receives a mode code and result map from a model's save.
 */
package com.ff.hornapp.fflibs.network;

import java.util.Map;

public interface SaveListener {
	public abstract void onResult(int code, Map result, SaveListener callback);
}
