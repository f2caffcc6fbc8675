/*
 * Waits, as an event listener on the current user, for settings to load so a blocked submit can be
 * retried. SubmitClickListener registers it when the settings value is missing. Each MODE_CHANGED
 * event with null values rechecks the stored token and the settings.
 */
package com.ff.hornapp.school;

import android.content.SharedPreferences;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ModeConstants;
import com.ff.hornapp.fflibs.network.SaveListener;

import java.util.Map;

final class SettingsCallback implements SaveListener
{
    final SharedPreferences preferences;
    final SubmitClickListener submitListener;

    SettingsCallback(SubmitClickListener submitListener, SharedPreferences preferences)
    {
        this.submitListener = submitListener;
        this.preferences = preferences;
    }

    @Override
    public final void onResult(int mode, Map values, SaveListener listener)
    {
        // Once a token exists and settings are available, retry the submit and stop listening
        if (mode == ModeConstants.MODE_CHANGED && values == null)
        {
            String token = this.preferences.getString("token", null);
            if (token != null && AppUtils.currentUser.getValue("settings") != null)
            {
                // performClick runs SubmitClickListener again, which now finds settings and saves.
                // The listener is then removed, so the retry happens only once.
                this.submitListener.fragment.okButton.performClick();
                AppUtils.currentUser.deleteEventListener(listener);
            }
        }
    }
}
