/*
 * Given to onSaveSuccess after an upload. On completion it reports success to the listener if one
 * is set, and it ignores errors.
 */
package com.ff.hornapp.fflibs.network;

import java.util.Map;

final class UploadCallback implements ErrorCallback {
    @Override
    public final void onComplete(Map map) {
        if (owner.listener != null)
            owner.listener.onSuccess();
    }

    @Override
    public final void onError(String error) {
    }

    UploadCallback(UploadResponseHandler handler) {
        this.owner = handler;
    }

    final UploadResponseHandler owner;
}
