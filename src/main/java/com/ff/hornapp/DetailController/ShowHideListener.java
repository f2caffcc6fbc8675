/*
 * Callback pair for something being shown and later hidden.
 */
package com.ff.hornapp.DetailController;

public interface ShowHideListener {
    void onShow();
    void onHide();
}
