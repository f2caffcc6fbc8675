/*
 * Dismiss callback used after a Yes answer that forwards to the fragment's public callback field
 * when one is set.
 */
package com.ff.hornapp.schoolpopup;

final class DismissListener implements PopupDismissCallback {

    final YesButtonListener yesListener;

    public DismissListener(YesButtonListener yesListener) {
        this.yesListener = yesListener;
    }

    public final void onPopupDismissed() {
        if (yesListener.popup.callback != null)
            yesListener.popup.callback.onPopupDismissed();
    }

}
