/*
 * Posts ShowHelperRunnable to MainAccount's UI thread, so the general helper can be shown from any
 * thread.
 */
package com.ff.hornapp;

public final class ShowHelperPoster implements Runnable
{
    final MainAccount mainAccount;

    public ShowHelperPoster(MainAccount mainAccount)
    {
        this.mainAccount = mainAccount;
    }

    @Override
    public final void run()
    {
        mainAccount.runOnUiThread(new ShowHelperRunnable(this));
    }
}
