/*
 * Detaches the helper overlay from its parent, reaching it through the fade-out listener, dismiss
 * callback and overlay listener chain.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.view.ViewGroup;

final class RemoveViewTask implements Runnable {
    final HelperFadeOutListener owner;
    RemoveViewTask(final HelperFadeOutListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((ViewGroup) this.owner.owner.owner.overlay.getParent()).removeView(this.owner.owner.owner.overlay);
    }
}
