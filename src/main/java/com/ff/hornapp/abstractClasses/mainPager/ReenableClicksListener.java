/*
 * When a share view is dismissed, asks MainMenuFragment to turn its item clicks back on through
 * reEnableClicks.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import com.ff.hornapp.shareController.ShareDismissListener;

public final class ReenableClicksListener implements ShareDismissListener {
    final MainMenuFragment owner;

    public ReenableClicksListener(MainMenuFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onDismiss() {
        owner.reEnableClicks();
    }
}
