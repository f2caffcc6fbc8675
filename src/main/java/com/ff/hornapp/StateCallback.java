package com.ff.hornapp;

/**
 * A callback for start and stop lifecycle events.
 */
public interface StateCallback {
    void onStart();

    void onStop();
}
