package com.ff.hornapp.componentClasses;

import android.content.DialogInterface;

/**
 * Klasa lisenera klikniecia przycisku anulowania
 * 
 */
final class DismissClickListener implements android.content.DialogInterface.OnClickListener {
	final ImageSourceDialog owner;

	DismissClickListener(final ImageSourceDialog owner) {
		this.owner = owner;
	}

	/** Metoda wywolywana po kliknieciu */
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}
}
