/*
 * Sends the new nearby-notification choice to the server as settings.push_nearby in a patch save.
 * While the user's settings map is missing, the change is refused with a message.
 */
package com.ff.hornapp.settings;

import android.content.SharedPreferences;
import android.preference.Preference;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;

final class NearbyPushListener implements Preference.OnPreferenceChangeListener {
    final PreferencesFragment fragment;
    final SharedPreferences preferences;

    NearbyPushListener(PreferencesFragment fragment, SharedPreferences preferences) {
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object o) {

        if (AppUtils.currentUser.getMap("settings") == null) {
            AppUtils.showMessage(Settings.settingsContext, Settings.settingsContext.getString(R.string.allow_internet_error));
            return false;
        }


        // The stored value is still the old one here. Checking the box (old value false) sends
        // "1", and unchecking it sends "0"; the passed new value is not read.
        AppUtils.currentUser.save(new SettingValueParams("push_nearby", preferences.getBoolean("receive_push_note_nearby", false) ? "0" : "1"), new PatchParams(), null);
        return true;
    }
}
