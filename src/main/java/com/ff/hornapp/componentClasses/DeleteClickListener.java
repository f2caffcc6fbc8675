/*
 * Handles the dialog's delete button: closes the dialog, then calls the owner's delete callback,
 * but only if one was passed in.
 */
package com.ff.hornapp.componentClasses;

import android.content.DialogInterface;

/**
 * Klasa lisenera klikniecia
 * 
 */
final class DeleteClickListener implements DialogInterface.OnClickListener {
	final ImageSourceDialog owner;

	DeleteClickListener(final ImageSourceDialog owner) {
		this.owner = owner;
	}

	/** Metoda wywolywana po kliknieciu */
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
		if (owner.listener != null) {
			owner.listener.onDelete();
		}
	}
}
