/*
 * Result callback for the UserDevice save: on completion it passes the returned "uuid", if
 * present, to the activity's onRegistrationId, and errors are ignored.
 */
package com.ff.hornapp.abstractClasses;

import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.Map;

final class RegistrationCallback implements ErrorCallback {
    final PushRegistrationActivity activity;

    RegistrationCallback(final PushRegistrationActivity activity){
        this.activity = activity;
    }

    @Override
    final public void onError(String message) {

    }

    @Override
    final public void onComplete(Map data) {
        if (data.get("uuid") != null)
            activity.onRegistrationId((String)data.get("uuid"));
    }

}
