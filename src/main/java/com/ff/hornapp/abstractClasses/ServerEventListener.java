package com.ff.hornapp.abstractClasses;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ModeConstants;
import com.ff.hornapp.fflibs.network.SaveListener;

import java.util.Map;

/**
 * Store listener that sends the id once settings are available.
 */
final class ServerEventListener implements SaveListener {
    final PushRegistrationActivity activity;
    final String regId;

    ServerEventListener(PushRegistrationActivity activity, String regId){
        this.activity = activity;
        this.regId = regId;
    }

    @Override
    final public void onResult(int mode, Map data, SaveListener listener){
        // Sends only after a MODE_CHANGED event with no data, when a token is saved and settings
        // exist. It then unregisters, so the id is sent once.
        if (mode == ModeConstants.MODE_CHANGED && data == null)
            if (activity.prefs.getString("token", null) != null
                    && AppUtils.currentUser.getValue("settings") != null) {
                activity.sendRegistrationToServer(regId);
                AppUtils.currentUser.deleteEventListener(listener);
            }
    }
}
