package com.ff.hornapp;

/**
 * May be posted from any thread; hands its work to the UI thread.
 */
final class MainAccountPoster implements Runnable {
    final MainAccount account;

    MainAccountPoster(MainAccount account) {
        this.account = account;
    }

    @Override
    public final void run() {
        this.account.runOnUiThread(new ExitTransactionRunnable(this));
    }
}
