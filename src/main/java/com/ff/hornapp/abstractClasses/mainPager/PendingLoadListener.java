/*
 * Holds a result list that arrived before user settings existed. It loads that list once the user
 * store reports a MODE_CHANGED event with no data, while a saved token and settings are both
 * present, and then unregisters the fragment's current event listener.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ModeConstants;
import com.ff.hornapp.fflibs.network.SaveListener;

import java.util.ArrayList;
import java.util.Map;

final class PendingLoadListener implements SaveListener {
    final ArrayList list;
    final ResourcesFragment owner;

    PendingLoadListener(ResourcesFragment fragment, ArrayList list) {
        this.owner = fragment;
        this.list = list;
    }

    @Override
    public final void onResult(int mode, Map data, SaveListener listener) {
        // All four conditions must hold; otherwise the list stays pending until a later event.
        if (mode == ModeConstants.MODE_CHANGED
                && data == null
                && this.owner.prefs.getString("token", null) != null
                && AppUtils.currentUser.getValue("settings") != null) {
            this.owner.loadResources(this.list);
            AppUtils.currentUser.deleteEventListener(this.owner.eventListener);
        }
    }
}
