/*
 * Calls CreateHorn.hideBlurHelper on the UI thread, following outer links back to the
 * ShowBlurHelperRunnable that began the sequence.
 */
package com.ff.hornapp.createHorn;

final class HideBlurHelperViewRunnable implements Runnable {
	HideBlurHelperViewRunnable(HideBlurHelperRunnable hideBlurHelperRunnable) {
        this.outer = hideBlurHelperRunnable;
    }

    final HideBlurHelperRunnable outer;

	@Override
	public final void run() {
		outer.outer.outer.outer.horn.hideBlurHelper();
	}
}
