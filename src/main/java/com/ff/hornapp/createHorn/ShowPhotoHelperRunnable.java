/*
 * Moves the showing of the photo helper onto CreateHorn's UI thread through
 * ShowPhotoHelperViewRunnable.
 */
package com.ff.hornapp.createHorn;

final class ShowPhotoHelperRunnable implements Runnable {
	ShowPhotoHelperRunnable(CreateHorn createHorn) {
        this.horn = createHorn;
    }

    final CreateHorn horn;

	@Override
	public final void run() {
		horn.runOnUiThread(new ShowPhotoHelperViewRunnable(this));
	}
}
