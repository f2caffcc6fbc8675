/*
 * After the server deletes the school, refetches the current user with no options or callback so
 * the local copy matches; errors are ignored.
 */
package com.ff.hornapp.settings;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.Map;

final class SchoolRemoveCallback implements ErrorCallback {
    final SchoolChangeListener parent;

    SchoolRemoveCallback(SchoolChangeListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onError(String e) {

    }

    @Override
    public final void onComplete(Map result) {
        AppUtils.currentUser.fetch(null, null, null);
    }
}
