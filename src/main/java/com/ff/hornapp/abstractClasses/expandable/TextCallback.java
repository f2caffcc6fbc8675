package com.ff.hornapp.abstractClasses.expandable;

/**
 * Notified when a new text has been chosen, together with its index.
 */
public interface TextCallback {
	void onTextChanged(String text, int index);
}
