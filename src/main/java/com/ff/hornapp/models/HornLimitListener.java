package com.ff.hornapp.models;

/**
 * Allows client to handle limit reaching. Invoked when limit has been reached
 * by Horn model.
 */
public interface HornLimitListener {
    /**
     * Triggered when limit has been reached.
     */
    void onLimitReached();
}
