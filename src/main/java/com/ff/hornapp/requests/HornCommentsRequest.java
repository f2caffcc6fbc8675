/*
 * Loads the comments of one horn, whose name is placed in the URL path. Each model passed to its
 * ready listener gets vote "0", with validate "false".
 */
package com.ff.hornapp.requests;

import android.content.Context;

import com.ff.hornapp.fflibs.network.BaseRequest;
import com.ff.hornapp.fflibs.network.ReadyListener;
import com.ff.hornapp.fflibs.network.RemoteModel;

import java.util.HashMap;

public final class HornCommentsRequest extends ErrorHandlingRequest {
    @Override
    public final String getUrl() {
        return "/request/v1/Horn/" + this.name + "/Comment/";
    }

    @Override
    public final BaseRequest setContext(Context context) {
        BaseRequest request = super.setContext(context);

        // The listener is assigned after the superclass call, so this listener stays in place when
        // setContext returns.
        this.listener = new ReadyListener() {
            @Override
            public final void onReady(final RemoteModel model) {
                model.set(new HashMap() {{
                    put("vote", "0");
                }}, new HashMap() {{
                    put("validate", "false");
                }});
            }
        };

        return request;
    }
}
