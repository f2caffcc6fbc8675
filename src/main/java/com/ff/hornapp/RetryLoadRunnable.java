/*
 * Replays SchoolCardLoadListener.onResult with the same code, data and callback; it is posted 100
 * ms later while the main menu isn't resumed, so the whole check runs again.
 */
package com.ff.hornapp;

import com.ff.hornapp.fflibs.network.SaveListener;

import java.util.Map;

final class RetryLoadRunnable implements Runnable {
    final SchoolCardLoadListener listener;
    final int code;
    final Map data;
    final SaveListener callback;

    RetryLoadRunnable(SchoolCardLoadListener listener, int code, Map data, SaveListener callback) {
        this.listener = listener;
        this.code = code;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.listener.onResult(this.code, this.data, this.callback);
    }
}
