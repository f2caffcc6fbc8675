/*
 * Moves the showing of the blur helper onto CreateHorn's UI thread through
 * ShowBlurHelperViewRunnable.
 */
package com.ff.hornapp.createHorn;

final class ShowBlurHelperRunnable implements Runnable {
	ShowBlurHelperRunnable(CreateHorn createHorn) {
        this.horn = createHorn;
    }

    final CreateHorn horn;

	@Override
	public final void run() {
		horn.runOnUiThread(new ShowBlurHelperViewRunnable(this));
	}
}
