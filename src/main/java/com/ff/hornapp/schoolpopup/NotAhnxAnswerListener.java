/*
 * Runs after the popup closes on a No answer or a backdrop tap. It shows the
 * school_popup_notahnx_answer message and stores schoolsPopupShown=true in the FFPref preferences,
 * the same flag the Yes button writes.
 */
package com.ff.hornapp.schoolpopup;

import android.content.Context;
import android.content.SharedPreferences;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;

final class NotAhnxAnswerListener implements PopupDismissCallback {

    final SchoolPopupFragment popup;

    public NotAhnxAnswerListener(SchoolPopupFragment popup) {
        this.popup = popup;
    }

    public final void onPopupDismissed() {
        AppUtils.showMessage(popup.getActivity(), popup.getActivity().getString(R.string.school_popup_notahnx_answer));

        SharedPreferences settings = popup.getActivity().getSharedPreferences("FFPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEdit = settings.edit();
        prefEdit.putBoolean("schoolsPopupShown", true);
        prefEdit.commit();
    }

}
