/*
 * Passes the end of a dismiss to the HelperBox's close listener, reached through the click
 * listener that created it; with no listener set, nothing happens.
 */
package com.ff.hornapp.componentClasses.helper;

/**
 * Klasa callbacka zamkniecia
 * 
 */
final class DismissCallback implements OnDismissedListener {
	
	final DismissClickListener clickListener;

	DismissCallback(DismissClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/** Metoda wywolywana przy ukryciu */
	@Override
	public void onDismissed() {
		if (clickListener.helper.closeListener != null) {
			clickListener.helper.closeListener.onClose();
		}
	}
}
