package com.ff.hornapp.fflibs.network;

public interface ProgressListener {
	/**
	 * progressType is a ProgressConstants value such as LIST_UPDATED.
	 */
	public abstract void onProgress(int progressType);
	
}
