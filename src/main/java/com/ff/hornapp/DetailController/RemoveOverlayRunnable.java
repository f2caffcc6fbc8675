/*
 * Removes the helper overlay from its parent view group; OverlayFadeOutListener posts it after
 * hiding the overlay.
 */
package com.ff.hornapp.DetailController;

import android.view.ViewGroup;

final class RemoveOverlayRunnable implements Runnable {
    final OverlayFadeOutListener parent;

    RemoveOverlayRunnable(OverlayFadeOutListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        ((ViewGroup) parent.parent.parent.overlay.getParent()).removeView(
                parent.parent.parent.overlay
        );
    }
}
