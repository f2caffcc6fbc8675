/*
 * Waits for the current user's settings on behalf of PopHornsFragment. On a MODE_CHANGED event
 * with a null map, a "token" in the fragment's cached preferences and settings present, it loads
 * and then unregisters itself.
 */
package com.ff.hornapp.mainMenu.fragments;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ModeConstants;
import com.ff.hornapp.fflibs.network.SaveListener;

import java.util.Map;

final class PopSettingsListener implements SaveListener {

    PopSettingsListener(PopHornsFragment f){
        fragment = f;
    }

    final PopHornsFragment fragment;

    @Override
    public final void onResult(int requestCode, Map map, SaveListener saveListener) {
        // The preferences come from the fragment, so they must be set before any event arrives, or
        // this line throws a NullPointerException.
        if(requestCode == ModeConstants.MODE_CHANGED && map == null && (fragment.preferences.getString("token", null) != null) && AppUtils.currentUser.getValue("settings") != null){
            fragment.loadPopSettings();
            AppUtils.currentUser.deleteEventListener(fragment.settingsListener);
        }
    }
}
