/*
 * Fires after the helper's delay and hands the hide to the UI thread through HelperHideRunnable,
 * reaching MainAccount through the listener, runnable and poster chain.
 */
package com.ff.hornapp;

final class HelperHideDelayPoster implements Runnable
{
    final HelperFadeInListener controller;

    HelperHideDelayPoster(HelperFadeInListener controller)
    {
        this.controller = controller;
    }

    @Override
    public final void run()
    {
        this.controller.controller.controller.mainAccount.runOnUiThread(new HelperHideRunnable(this));
    }
}
