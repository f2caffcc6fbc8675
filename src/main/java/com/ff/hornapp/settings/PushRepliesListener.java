/*
 * Handles a change to the reply-push preference by sending the new value to the current user's
 * server-side settings. The change is accepted only when the user's "settings" map is present.
 * Otherwise an alert is shown and the preference keeps its old value.
 */
package com.ff.hornapp.settings;

import android.content.SharedPreferences;
import android.preference.Preference;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;

final class PushRepliesListener implements Preference.OnPreferenceChangeListener {

    final PreferencesFragment owner;
    final SharedPreferences preferences;

    PushRepliesListener(PreferencesFragment owner, SharedPreferences preferences)
    {
        this.owner = owner;
        this.preferences = preferences;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // Stays false on the alert path, which tells the preference framework to reject the new
        // value.
        boolean result = false;
        if (AppUtils.currentUser.getMap("settings") == null) {
            AppUtils.showAlert(Settings.settingsContext, Settings.settingsContext.getString(R.string.allow_internet_error));
        } else {
            // the stored value is still the old one here, so the inverse is sent
            AppUtils.currentUser.save(new SettingValueParams("push_replies", preferences.getBoolean("receive_push_note_replies", false) ? "0" : "1"), new PatchParams(), null);
            // Example: a stored true sends "0" and a stored false sends "1". Returning true then
            // lets the framework store the new value.
            result = true;
        }
        return result;
    }
}
