package com.ff.hornapp.mainMenu.notifications;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ModeConstants;
import com.ff.hornapp.fflibs.network.SaveListener;

import java.util.Map;

/**
 * Reloads notifications on a MODE_CHANGED result with no map, then removes owner.settingsListener
 * so later events do not reload again.
 */
final class NotificationsSettingsListener implements SaveListener {
    final NotificationsFragment owner;

    NotificationsSettingsListener(NotificationsFragment owner) {
        this.owner = owner;
    }

    /**
     * Only a MODE_CHANGED result without a map counts. Any other mode, or a result that carries a
     * map, is ignored, and the listener stays in place.
     */
    @Override
    public final void onResult(int mode, Map map, SaveListener listener) {
        // If the token or stored settings are missing, nothing happens and the listener stays
        // registered.
        if (mode == ModeConstants.MODE_CHANGED && map == null && owner.prefs.getString("token", null) != null && AppUtils.currentUser.getValue("settings") != null) {
            // This runs once per registration, because the listener is dropped right after the
            // reload.
            owner.loadNotifications();
            AppUtils.currentUser.deleteEventListener(owner.settingsListener);
        }
    }
}
