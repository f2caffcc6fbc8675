/*
 * Completion handler for the user refetch in BaseModel.showErrors. When the fetch completes it
 * shows the current user's ban message, and a failed fetch does nothing.
 */
package com.ff.hornapp.models;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.Map;

final class BaseModelCallback implements ErrorCallback {
    final BaseModel owner;

    BaseModelCallback(BaseModel owner) {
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
