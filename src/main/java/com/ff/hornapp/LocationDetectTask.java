/*
 * Runnable that may be posted from any thread; it runs LocationEventRunnable on the account's UI
 * thread.
 */
package com.ff.hornapp;

public final class LocationDetectTask implements Runnable {
    final MainAccount account;

    public LocationDetectTask(MainAccount account) {
        this.account = account;
    }

    @Override
    public final void run() {
        this.account.runOnUiThread(new LocationEventRunnable(this));
    }
}
