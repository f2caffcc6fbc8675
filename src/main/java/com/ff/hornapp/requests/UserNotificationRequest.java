/*
 * Loads notifications from a fixed path. Each model passed to its ready listener gets loading set
 * to "0", with validate "false" in the second map.
 */
package com.ff.hornapp.requests;

import android.content.Context;

import com.ff.hornapp.fflibs.network.BaseRequest;
import com.ff.hornapp.fflibs.network.ReadyListener;
import com.ff.hornapp.fflibs.network.RemoteModel;

import java.util.HashMap;

public final class UserNotificationRequest extends ErrorHandlingRequest {
    @Override
    public final String getUrl() {
        return "/request/v1/UserNotification/";
    }

    @Override
    public final BaseRequest setContext(Context context) {
        BaseRequest request = super.setContext(context);

        // The listener is assigned after super.setContext, so this listener remains in place once
        // setContext returns.
        this.listener = new ReadyListener() {
            @Override
            public final void onReady(RemoteModel model) {
                model.set(new HashMap() {{
                    put("loading", "0");
                }}, new HashMap() {{
                    put("validate", "false");
                }});
            }
        };

        return request;
    }
}
