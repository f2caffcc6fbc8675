/*
 * Turns the user's school on or off when its checkbox changes. Switching it off removes the school
 * from the user locally, deletes it on the server and then refetches the user. Switching it on
 * hides the action bar and opens a school picker, and SchoolSelectCallback handles the result.
 */
package com.ff.hornapp.settings;

import android.content.SharedPreferences;
import android.preference.Preference;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.models.UserSchool;
import com.ff.hornapp.school.SchoolSelectFragment;

final class SchoolChangeListener implements Preference.OnPreferenceChangeListener {
    final PreferencesFragment fragment;
    final SharedPreferences preferences;
    final SharedPreferences.Editor editor;

    SchoolChangeListener(PreferencesFragment fragment, SharedPreferences preferences, SharedPreferences.Editor editor) {
        this.fragment = fragment;
        this.preferences = preferences;
        this.editor = editor;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object o) {

        if (AppUtils.currentUser.getMap("settings") == null) {
            AppUtils.showMessage(Settings.settingsContext, fragment.getString(R.string.allow_internet_error));
            return false;
        }

        // The stored value is still the old one, so true means the box is being unchecked. If the
        // user has no school map, nothing is sent but the change is still accepted.
        if (preferences.getBoolean("school", false)) {
            if (AppUtils.currentUser.getMap("school") != null) {
                AppUtils.currentUser.remove("school");
                UserSchool school = new UserSchool(fragment.getActivity());
                school.setUserId(AppUtils.currentUser.id);
                // The server record is addressed by the current user id plus the fixed id "1".
                school.setID("1");
                school.destroy(null, new SchoolRemoveCallback(this));
            }
        } else {
            ((android.support.v7.app.ActionBarActivity) fragment.getActivity()).getSupportActionBar().hide();
            SchoolSelectFragment schoolSelectFragment = new SchoolSelectFragment();
            schoolSelectFragment.parentListener = new SchoolSelectCallback(this, preference);
            // The picker is placed in the same container that the pin screen uses.
            fragment.getFragmentManager().beginTransaction().replace(R.id.pinController, schoolSelectFragment).commit();

        }
        return true;
    }
}
