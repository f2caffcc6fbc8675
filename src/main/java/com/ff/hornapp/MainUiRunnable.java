package com.ff.hornapp;

import java.util.HashMap;

/**
 * Tries runWhenMenuReady again once the delay has passed, with the same horn and callback.
 */
final class MainUiRunnable implements Runnable {

    final MainAccount account;
    final HashMap hash;
    final StateCallback callback;

    MainUiRunnable(MainAccount account, HashMap hash, StateCallback callback) {
        this.account = account;
        this.hash = hash;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The same hash and callback objects are passed again, so any change made to the hash
        // carries over.
        account.runWhenMenuReady(hash, callback);
    }

}
