/*
 * Receives a RemoteModel through onReady.
 */
package com.ff.hornapp.fflibs.network;

public interface ReadyListener {
	public abstract void onReady(RemoteModel model);
}
