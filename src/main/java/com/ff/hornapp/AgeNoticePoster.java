/*
 * Runnable that may run on any thread; it hands ExitTransactionRunnable to the account's UI
 * thread.
 */
package com.ff.hornapp;

final class AgeNoticePoster implements Runnable {
    final MainAccount account;

    AgeNoticePoster(MainAccount account) {
        this.account = account;
    }

    @Override
    public final void run() {
        this.account.runOnUiThread(new ExitTransactionRunnable(this));
    }
}
