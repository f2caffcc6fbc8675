/*
 * Receives the processed result list of a list request, or an error message.
 */
package com.ff.hornapp.fflibs.network;

import java.util.ArrayList;

public interface ResultCallback {
	public abstract void onSuccess(ArrayList results); 
	public abstract void onError(String msg);
}
