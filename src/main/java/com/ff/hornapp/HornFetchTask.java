/*
 * Fetches the horn whose id is in params, once the current user's settings are available. If the
 * settings are still missing, it installs a SettingsEventListener, which calls run again later.
 * Otherwise it builds a Horn and fetches it with a HornFetchCallback.
 */
package com.ff.hornapp;

import com.ff.hornapp.abstractClasses.mainPager.ActionCallback;
import com.ff.hornapp.models.Horn;

import java.util.HashMap;

final class HornFetchTask implements ActionCallback {

    final MainAccount account;
    final HashMap params;
    final StateCallback callback;

    HornFetchTask(MainAccount account, HashMap params, StateCallback callback) {
        this.account = account;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Settings not loaded yet: wait for them before fetching the horn
        if (AppUtils.currentUser.getValue("settings") == null) {
            // Kept on the account so that the listener can unregister itself later.
            account.settingsListener = new SettingsEventListener(this);
            AppUtils.currentUser.setEventListener(account.settingsListener);
        }
        else {
            // Reports success or failure through HornFetchCallback.
            final Horn horn = new Horn(account, null);
            horn.setID((String) params.get("id"));
            horn.fetch(null, null, new HornFetchCallback(this, horn));
        }
    }

}
