/*
 * Handles the outcome of the school picker opened by SchoolChangeListener, and shows the action
 * bar again in every case.
 */
package com.ff.hornapp.settings;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.ff.hornapp.school.ActionListener;

final class SchoolSelectCallback implements ActionListener {
    final SchoolChangeListener parent;
    final Preference preference;

    SchoolSelectCallback(SchoolChangeListener parent, Preference preference) {
        this.parent = parent;
        this.preference = preference;
    }

    /**
     * A completed pick leaves the checkbox checked, as SchoolChangeListener already accepted it.
     */
    @Override
    public final void onDone() {
        ((android.support.v7.app.ActionBarActivity) parent.fragment.getActivity()).getSupportActionBar().show();
    }

    /**
     * A failed pick rolls back the accepted checkbox. "school" is committed as false through the
     * shared editor and the box is unchecked, so the stored value and the screen agree.
     */
    @Override
    public final void onError() {
        parent.editor.putBoolean("school", false);
        parent.editor.commit();
        ((CheckBoxPreference) preference).setChecked(false);
        ((android.support.v7.app.ActionBarActivity) parent.fragment.getActivity()).getSupportActionBar().show();
    }

    @Override
    public final void onCancel() {
        // Closed without a save, so it is rolled back the same way.
        onError();
    }
}
