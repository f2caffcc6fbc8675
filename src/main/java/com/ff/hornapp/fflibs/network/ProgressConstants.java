package com.ff.hornapp.fflibs.network;

/**
 * Progress values passed to ProgressListener.onProgress.
 */
public final class ProgressConstants {
	/** A list request has processed its answer into the items. */
	public static final int LIST_UPDATED = 1;

	/**
	 * Private, so only the constants are used, never an instance.
	 */
	private ProgressConstants() {

	}
}
