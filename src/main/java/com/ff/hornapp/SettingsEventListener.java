/*
 * Waits for the user's settings so that a deferred HornFetchTask can run.
 */
package com.ff.hornapp;

import com.ff.hornapp.fflibs.network.ModeConstants;
import com.ff.hornapp.fflibs.network.SaveListener;

import java.util.Map;

final class SettingsEventListener implements SaveListener {

    final HornFetchTask task;

    SettingsEventListener(HornFetchTask task) {
        this.task = task;
    }

    @Override
    public final void onResult(int state, Map result, SaveListener listener) {
        // Runs the task only on a MODE_CHANGED event with no result map, and only once a token is
        // stored and settings exist. It then unregisters the listener stored on the account.
        if (state == ModeConstants.MODE_CHANGED && result == null && task.account.prefs.getString("token", null) != null && AppUtils.currentUser.getValue("settings") != null) {
            task.run();
            AppUtils.currentUser.deleteEventListener(task.account.settingsListener);
        }
    }

}
