/*
 * Completion handler for the user refetch in BaseErrorModel.showErrors. On completion it shows the
 * current user's ban message, and a failed fetch is ignored.
 */
package com.ff.hornapp.models;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.Map;

final class ErrorModelCallback implements ErrorCallback {
    final BaseErrorModel owner;

    ErrorModelCallback(BaseErrorModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(Map model) {
        AppUtils.currentUser.showBanMessage();
    }

    @Override
    public final void onError(String errKey) {
    }
}
