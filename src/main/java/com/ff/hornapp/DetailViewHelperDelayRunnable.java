package com.ff.hornapp;

final class DetailViewHelperDelayRunnable implements Runnable
{
    final DetailViewHelperDelayPoster controller;

    DetailViewHelperDelayRunnable(DetailViewHelperDelayPoster controller)
    {
        this.controller = controller;
    }

    @Override
    public final void run()
    {
        // Last step of the chain. The hide is left to MainAccount.hideDetailHelper.
        MainAccount.hideDetailHelper(controller.controller.controller.controller.mainAccount);
    }
}
