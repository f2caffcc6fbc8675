/*
 * Listens to the current user's change events to finish a comment post that arrived before
 * settings were loaded. On a MODE_CHANGED event with a null result, a stored token and settings
 * now present, it reruns CommentPostCallback.onComplete with the saved result and unregisters
 * itself. Any other event leaves it registered.
 */
package com.ff.hornapp.DetailController;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ModeConstants;
import com.ff.hornapp.fflibs.network.SaveListener;

import java.util.Map;

final class LoginWaitListener implements SaveListener {
    final Map params;
    final CommentPostCallback outer;

    LoginWaitListener(CommentPostCallback outer, Map params) {
        this.outer = outer;
        this.params = params;
    }

    @Override
    public void onResult(int mode, Map result, SaveListener del) {
        if (mode == ModeConstants.MODE_CHANGED) {
            if (result == null) {
                if (outer.outer.fragment.prefs.getString("token", null) != null) {
                    if (AppUtils.currentUser.getValue("settings") != null) {
                        outer.onComplete(params);
                        AppUtils.currentUser.deleteEventListener(del);
                    }
                }
            }
        }
    }
}
