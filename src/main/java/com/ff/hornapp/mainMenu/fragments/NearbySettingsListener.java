/*
 * Waits on the current user's events until settings become available. It acts only when the event
 * is MODE_CHANGED, the map is null, the given preferences hold a "token", and settings are
 * present. It then starts the fragment's load and unregisters itself.
 */
package com.ff.hornapp.mainMenu.fragments;

import android.content.SharedPreferences;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ModeConstants;
import com.ff.hornapp.fflibs.network.SaveListener;

import java.util.Map;

final class NearbySettingsListener implements SaveListener {

    NearbySettingsListener(NearbyHornsFragment f, SharedPreferences sp){
        fragment = f;
        preferences = sp;
    }

    final NearbyHornsFragment fragment;
    final SharedPreferences preferences;

    @Override
    public final void onResult(int requestCode, Map map, SaveListener saveListener) {
        if(requestCode == ModeConstants.MODE_CHANGED && map == null
                && preferences.getString("token", null) != null && AppUtils.currentUser.getValue("settings") != null){
            fragment.loadLocation();
            // Removal goes through the fragment's stored reference, and it happens after loading,
            // so later events cannot trigger a second load.
            AppUtils.currentUser.deleteEventListener(fragment.settingsListener);
        }
    }
}
