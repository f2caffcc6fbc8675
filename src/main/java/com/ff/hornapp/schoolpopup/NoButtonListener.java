/*
 * Click handler for the No button that hides the popup and passes on the callback to run once the
 * close animations end.
 */
package com.ff.hornapp.schoolpopup;

import android.view.View;

final class NoButtonListener implements View.OnClickListener {

    final SchoolPopupFragment popup;
    final PopupDismissCallback callback;

    public NoButtonListener(SchoolPopupFragment popup, PopupDismissCallback callback) {
        this.popup = popup;
        this.callback = callback;
    }

    public final void onClick(View v) {
        popup.hide(callback);
    }

}
