/*
 * Runs on the UI thread and calls MainAccount.hideHelper for the activity reached through the
 * callback chain.
 */
package com.ff.hornapp;

final class HelperHideRunnable implements Runnable
{
    final HelperHideDelayPoster controller;

    HelperHideRunnable(HelperHideDelayPoster controller)
    {
        this.controller = controller;
    }

    @Override
    public final void run()
    {
        MainAccount.hideHelper(controller.controller.controller.controller.mainAccount);
    }
}
