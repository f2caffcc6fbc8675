/*
 * Turns the app pin on or off when its checkbox changes. Turning it off deletes the stored pin
 * record and marks the app as unlocked. Turning it on hides the action bar and shows a PinFragment
 * in create mode, and PinCallback handles the outcome.
 */
package com.ff.hornapp.settings;

import android.content.SharedPreferences;
import android.preference.Preference;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.models.UserPin;
import com.ff.hornapp.pin.PinFragment;
import com.ff.hornapp.pin.PinMode;

final class PinChangeListener implements Preference.OnPreferenceChangeListener {
    final PreferencesFragment fragment;
    final SharedPreferences preferences;
    final SharedPreferences.Editor editor;

    PinChangeListener(PreferencesFragment fragment, SharedPreferences preferences, SharedPreferences.Editor editor) {
        this.fragment = fragment;
        this.preferences = preferences;
        this.editor = editor;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object o) {

        if (AppUtils.currentUser.getMap("settings") == null) {
            AppUtils.showMessage(Settings.settingsContext,  fragment.getString(R.string.allow_internet_error));
            return false;
        }

        // The stored "pin" value is still the old one here, so true means the user is switching
        // the pin off.
        if (preferences.getBoolean("pin", false)) {
            UserPin pin = new UserPin(fragment.getActivity());
            pin.setUserId(AppUtils.currentUser.id);
            // The pin record is addressed by the current user id plus the fixed id "1" before it
            // is destroyed.
            pin.id = "1";
            pin.destroy(null, null);
            AppUtils.pinUnlocked = true;
        } else {
            ((android.support.v7.app.ActionBarActivity) fragment.getActivity()).getSupportActionBar().hide();

            PinFragment pinFragment = new PinFragment();
            pinFragment.setOptions(new PinCallback(this, preference), PinMode.MODE_CREATE);
            fragment.getFragmentManager().beginTransaction().replace(R.id.pinController, pinFragment).commit();

        }
        // Returning true lets the checkbox change at once; if pin creation is cancelled,
        // PinCallback undoes the change.
        return true;
    }
}
