/*
 * Click handler that starts the Settings activity from MainMenuFragment; the fragment must be
 * attached, because its activity builds the intent.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.content.Intent;
import android.view.View;

import com.ff.hornapp.settings.Settings;

final class SettingsClickListener implements View.OnClickListener {
    final MainMenuFragment owner;

    SettingsClickListener(MainMenuFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.owner.getActivity(), Settings.class);
        this.owner.startActivity(intent);
    }
}
