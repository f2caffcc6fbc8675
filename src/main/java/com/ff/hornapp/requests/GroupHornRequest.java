/*
 * Builds a horn-list path from geoHash and extends BaseProvider rather than ErrorHandlingRequest.
 * Its showErrors override is empty, so error maps for this request produce no message.
 */
package com.ff.hornapp.requests;

import android.content.Context;

import com.ff.hornapp.fflibs.network.BaseProvider;
import com.ff.hornapp.fflibs.network.BaseRequest;
import com.ff.hornapp.fflibs.network.ReadyListener;
import com.ff.hornapp.fflibs.network.RemoteModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Horns of a group whose path segment comes from geoHash; the models start with vote 0.
 */
public final class GroupHornRequest extends BaseProvider {
    @Override
    public final String getUrl() {
        // geoHash is the only segment before "/Horn/": a value "abc" gives
        // "/request/v1/abc/Horn/".
        return "/request/v1/" + this.geoHash + "/Horn/";
    }

    @Override
    public final BaseRequest setContext(Context context) {
        BaseRequest request = super.setContext(context);

        // The listener is set after super.setContext, so this listener remains once setContext
        // returns.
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

    @Override
    protected final void showErrors(Map errors) {
    }
}
