/*
 * Detaches the photo helper overlay from its parent, reached through the dismiss listener, the tip
 * callback and the fade listener that hold it.
 */
package com.ff.hornapp.createHorn;

import android.view.ViewGroup;

final class RemoveOverlayRunnable implements Runnable {
	RemoveOverlayRunnable(PhotoHelperDismissListener photoHelperDismissListener) {
        this.parent = photoHelperDismissListener;
    }

    final PhotoHelperDismissListener parent;

	@Override
	public final void run() {
		((ViewGroup) parent.parent.parent.overlay.getParent()).removeView(parent.parent.parent.overlay);
	}
}
