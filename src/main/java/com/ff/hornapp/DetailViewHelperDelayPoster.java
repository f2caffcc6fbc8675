/*
 * Runs from a Handler after the detail helper's 3000 ms wait, and moves the hide step onto
 * MainAccount's UI thread through DetailViewHelperDelayRunnable.
 */
package com.ff.hornapp;

final class DetailViewHelperDelayPoster implements Runnable
{
    final DetailViewHelperFadeInListener controller;

    DetailViewHelperDelayPoster(DetailViewHelperFadeInListener controller)
    {
        this.controller = controller;
    }

    @Override
    public final void run()
    {
        this.controller.controller.controller.mainAccount.runOnUiThread(new DetailViewHelperDelayRunnable(this));
    }
}
