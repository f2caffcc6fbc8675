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
        // Last step of the chain. The hide is left to MainAccount.hideDetailViewHelper.
        controller.controller.controller.controller.mainAccount.hideDetailViewHelper();
    }
}
