package com.ff.hornapp;

/**
 * Last step of the new-tab helper chain: fades the helper out, as MyViewHelperFadeOut does for
 * the my-tab helper.
 */
final class NewViewHelperFadeOut implements Runnable {

    /**
     * The owner chain is fixed at construction; the account is read only when this runs.
     */
    final NewViewHelperHideDelay owner;

    NewViewHelperFadeOut(NewViewHelperHideDelay owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Every link from owner through the parents to the account must be non-null here.
        MainAccount.hideNewViewHelper(this.owner.parent.parent.parent.account);
    }

}
