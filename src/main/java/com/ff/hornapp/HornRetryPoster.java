package com.ff.hornapp;

import java.util.Map;

/**
 * The delayed retry posted by HornFetchCallback, which moves to the UI thread via DelayedCallback.
 */
final class HornRetryPoster implements Runnable {

    final HornFetchCallback holder;
    final Map map;

    HornRetryPoster(HornFetchCallback holder, Map map) {
        this.holder = holder;
        this.map = map;
    }

    @Override
    public final void run() {
        // May run on any thread; only the DelayedCallback it creates runs on the UI thread.
        holder.parent.account.runOnUiThread(new DelayedCallback(this));
    }

}
