package com.ff.hornapp;

/**
 * Told whether a horn asked for from a notification was shown (onSuccess) or could not be
 * fetched (onCancel).
 */
public interface StateCallback {
    void onSuccess();

    void onCancel();
}
