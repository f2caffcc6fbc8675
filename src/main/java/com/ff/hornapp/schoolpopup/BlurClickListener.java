/*
 * Click handler on the blurred backdrop that hides the popup with the given callback. It gets the
 * same not-answered callback that the No button uses.
 */
package com.ff.hornapp.schoolpopup;

import android.view.View;

final class BlurClickListener implements View.OnClickListener {

    final SchoolPopupFragment popup;
    final View box;
    final PopupDismissCallback callback;

    public BlurClickListener(SchoolPopupFragment popup, View box, PopupDismissCallback callback) {
        this.popup = popup;
        this.box = box;
        this.callback = callback;
    }

    public final void onClick(View v) {
        // Once the box is hidden, more taps do nothing.
        if (box.getVisibility() == View.VISIBLE)
            popup.hide(callback);
    }

}
