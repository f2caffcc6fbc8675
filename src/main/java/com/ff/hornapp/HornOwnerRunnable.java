package com.ff.hornapp;

/**
 * Asks the account reached through the owner chain to request updates.
 */
final class HornOwnerRunnable implements Runnable {

    final NewViewHelperHideDelay owner;

    HornOwnerRunnable(NewViewHelperHideDelay owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Every link from owner through parent, helper and owner must be non-null here.
        this.owner.parent.helper.owner.account.requestUpdates();
    }

}
