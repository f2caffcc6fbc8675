/*
 * Waits for the current user's settings on behalf of NewHornsFragment. On a MODE_CHANGED event
 * with a null map, a stored "token" and settings present, it loads the new-horns list and then
 * unregisters.
 */
package com.ff.hornapp.mainMenu.fragments;

import android.content.SharedPreferences;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ModeConstants;
import com.ff.hornapp.fflibs.network.SaveListener;

import java.util.Map;

final class NewHornsSettingsListener implements SaveListener {

    NewHornsSettingsListener(NewHornsFragment f, SharedPreferences sp){
        fragment = f;
        preferences = sp;
    }

    final NewHornsFragment fragment;
    final SharedPreferences preferences;

    @Override
    public final void onResult(int requestCode, Map map, SaveListener saveListener) {
        if(requestCode == ModeConstants.MODE_CHANGED && map == null && (preferences.getString("token", null) != null) && AppUtils.currentUser.getValue("settings") != null){
            fragment.loadNewHornsSettings();
            // Unregistering after the load stops later events from starting another load.
            AppUtils.currentUser.deleteEventListener(fragment.settingsListener);
        }
    }
}
