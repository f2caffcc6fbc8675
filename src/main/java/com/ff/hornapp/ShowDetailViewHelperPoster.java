/*
 * Can run from any thread, since it posts ShowDetailViewHelperRunnable to MainAccount's UI thread,
 * where the detail helper's fade-in starts.
 */
package com.ff.hornapp;

public final class ShowDetailViewHelperPoster implements Runnable
{
    final MainAccount mainAccount;

    public ShowDetailViewHelperPoster(MainAccount mainAccount)
    {
        this.mainAccount = mainAccount;
    }

    @Override
    public final void run()
    {
        mainAccount.runOnUiThread(new ShowDetailViewHelperRunnable(this));
    }
}
