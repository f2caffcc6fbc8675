/*
 * Loads the category dictionary from a fixed path. Each model passed to its ready listener gets
 * selected set to "0", with validate "false" in the second map.
 */
package com.ff.hornapp.requests;

import android.content.Context;

import com.ff.hornapp.fflibs.network.BaseRequest;
import com.ff.hornapp.fflibs.network.ReadyListener;
import com.ff.hornapp.fflibs.network.RemoteModel;

import java.util.HashMap;

public final class DictCategoryRequest extends ErrorHandlingRequest {
    @Override
    public final String getUrl() {
        return "/request/v1/DictCategory/";
    }

    @Override
    public final BaseRequest setContext(Context context) {
        BaseRequest request = super.setContext(context);

        // The listener is assigned after super.setContext, so this listener is the one in place
        // when setContext returns. The method returns whatever the superclass call returned.
        this.listener = new ReadyListener() {
            @Override
            public final void onReady(RemoteModel model) {
                model.set(new HashMap() {{
                    put("selected", "0");
                }}, new HashMap() {{
                    put("validate", "false");
                }});
            }
        };

        return request;
    }
}
