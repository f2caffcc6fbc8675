/*
 * Asks the input method manager to open the soft keyboard for hornText, with no flags.
 */
package com.ff.hornapp.createHorn;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardRunnable implements Runnable {
	ShowKeyboardRunnable(CreateHorn createHorn) {
        this.horn = createHorn;
    }

    final CreateHorn horn;

	@Override
	public final void run() {
		InputMethodManager imgr = (InputMethodManager) horn.getSystemService(Context.INPUT_METHOD_SERVICE);
		imgr.showSoftInput(horn.hornText, 0);
	}
}
