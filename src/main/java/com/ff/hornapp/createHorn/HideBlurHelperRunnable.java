/*
 * Delayed task from BlurHelperFadeListener that posts HideBlurHelperViewRunnable to CreateHorn's
 * UI thread, reached through three outer links.
 */
package com.ff.hornapp.createHorn;

final class HideBlurHelperRunnable implements Runnable {
	HideBlurHelperRunnable(BlurHelperFadeListener blurHelperFadeListener) {
        this.outer = blurHelperFadeListener;
    }

    final BlurHelperFadeListener outer;

	@Override
	public final void run() {
		outer.outer.outer.horn.runOnUiThread(new HideBlurHelperViewRunnable(this));
	}
}
