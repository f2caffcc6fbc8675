/*
 * Posted by HelperHideListener, this removes the helper overlay layout from its parent, reached
 * through the HelperHideListener, ListHelperDismissCallback, HelperShowListener chain.
 */
package com.ff.hornapp.DetailController;

import android.view.ViewGroup;

final class RemoveLayoutRunnable implements Runnable {

    final HelperHideListener owner;

    RemoveLayoutRunnable(HelperHideListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((ViewGroup)owner.owner.owner.layout.getParent()).removeView(this.owner.owner.owner.layout);
    }

}
