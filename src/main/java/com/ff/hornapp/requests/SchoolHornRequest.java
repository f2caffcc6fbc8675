/*
 * Loads the horns of one school, whose name is placed in the URL path. Its ready listener sets
 * vote to "0" on each model it receives, with validate "false".
 */
package com.ff.hornapp.requests;

import android.content.Context;

import com.ff.hornapp.fflibs.network.BaseRequest;
import com.ff.hornapp.fflibs.network.ReadyListener;
import com.ff.hornapp.fflibs.network.RemoteModel;

import java.util.HashMap;

public final class SchoolHornRequest extends ErrorHandlingRequest {
    @Override
    public final String getUrl() {
        return "/request/v1/School/" + this.name + "/Horn/";
    }

    @Override
    public final BaseRequest setContext(Context context) {
        BaseRequest request = super.setContext(context);

        // The listener is assigned after super.setContext, so this listener is the one left when
        // setContext returns.
        this.listener = new ReadyListener() {
            @Override
            public final void onReady(RemoteModel model) {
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
