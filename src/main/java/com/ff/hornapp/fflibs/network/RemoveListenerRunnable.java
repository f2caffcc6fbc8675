/*
 * Removes one SaveListener from a model's eventListeners, holding that list's lock so concurrent
 * modifications do not interleave.
 */
package com.ff.hornapp.fflibs.network;

final class RemoveListenerRunnable implements Runnable {
	final SaveListener listener;
	final RemoteModel owner;
	RemoveListenerRunnable (RemoteModel models, SaveListener l) {
		owner = models;
		listener = l;
	}
	
	@Override
	public final void run() {
		// Modifying eventListeners. Synchronize.
		synchronized (owner.eventListeners) {
			// A null listener leaves the list untouched.
			if (listener != null) {
				owner.eventListeners.remove(listener);
			}
		}
	}
}
