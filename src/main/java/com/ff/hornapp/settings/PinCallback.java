/*
 * Receives the result of the pin-creation screen that PinChangeListener opens, and shows the
 * action bar again in both outcomes.
 */
package com.ff.hornapp.settings;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.pin.PinListener;

final class PinCallback implements PinListener {
    final PinChangeListener parent;
    final Preference preference;

    PinCallback(PinChangeListener parent, Preference preference) {
        this.parent = parent;
        this.preference = preference;
    }

    /**
     * On success the pin checkbox stays checked, as PinChangeListener already accepted the change.
     */
    @Override
    public final void onPinComplete() {
        ((android.support.v7.app.ActionBarActivity) parent.fragment.getActivity()).getSupportActionBar().show();
        // A pin has just been set, so it is asked for from now on.
        AppUtils.pinUnlocked = false;
    }

    /**
     * Cancelling rolls back the checkbox that was already accepted. "pin" is committed as false
     * through the shared editor and the box is unchecked, so the stored value and the screen
     * agree.
     */
    @Override
    public final void onPinCancel() {
        this.parent.editor.putBoolean("pin", false);
        this.parent.editor.commit();
        ((CheckBoxPreference) preference).setChecked(false);
        ((android.support.v7.app.ActionBarActivity) parent.fragment.getActivity()).getSupportActionBar().show();
    }
}
