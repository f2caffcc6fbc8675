/*
 * Saves an edited nickname to the server as a silent patch and leaves updating the preference to
 * NicknameCallback.
 */
package com.ff.hornapp.settings;

import android.preference.Preference;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;

final class NicknameChangeListener implements Preference.OnPreferenceChangeListener {
    @Override
    public final boolean onPreferenceChange(Preference preference, Object o) {
        if (AppUtils.currentUser.getMap("settings") == null) {
            AppUtils.showMessage(Settings.settingsContext, Settings.settingsContext.getString(R.string.allow_internet_error));
            return false;
        }

        AppUtils.currentUser.save(new NicknameParams(this, o), new SilentPatchParams(this), new NicknameCallback(this, preference, o));
        // Returning false stops the framework from storing the typed value, so the new nickname
        // appears only once the save succeeds.
        return false;
    }

}
