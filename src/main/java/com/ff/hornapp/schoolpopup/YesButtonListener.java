/*
 * Handles the Yes button. It stores schoolsPopupShown=true in FFPref, then hides the popup with a
 * DismissListener that forwards to the fragment's own callback after the close animations end.
 */
package com.ff.hornapp.schoolpopup;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class YesButtonListener implements View.OnClickListener {

    final SchoolPopupFragment popup;

    public YesButtonListener(SchoolPopupFragment popup) {
        this.popup = popup;
    }

    public final void onClick(View v) {
        SharedPreferences settings = popup.getActivity().getSharedPreferences("FFPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEdit = settings.edit();
        prefEdit.putBoolean("schoolsPopupShown", true);
        prefEdit.commit();
        popup.hide(new DismissListener(this));
    }

}
