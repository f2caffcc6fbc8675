/*
 * Detaches the helper box from its parent and then calls the dismiss callback; if the box is
 * already detached, neither happens, so a repeated run does nothing.
 */
package com.ff.hornapp.componentClasses.helper;

import android.view.ViewGroup;

/**
 * Klasa zadania usuwajacego widok
 * 
 */
final class RemoveViewTask implements Runnable {

	final ViewRemovalListener owner;

	RemoveViewTask(ViewRemovalListener owner) {
		this.owner = owner;
	}

	/** METoda wykonujaca task */
	@Override
	public void run() {
		if (owner.helper.getParent() != null) {
			((ViewGroup) owner.helper.getParent()).removeView(owner.helper);
			if (owner.callback != null) {
				owner.callback.onDismissed();
			}
		}
	}

}
