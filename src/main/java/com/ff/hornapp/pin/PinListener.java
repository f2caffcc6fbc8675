/*
 * Receives the outcome of the PIN pad: a saved or accepted PIN, or a cancel.
 */
package com.ff.hornapp.pin;

public interface PinListener
{
    void onPinComplete();
    void onPinCancel();
}
