/*
 * Loads new horns through a MultiHashtagProvider, with mode placed directly before "Horn/New/".
 * Each ready model gets vote "0" and an empty svotes string, with validate "false".
 */
package com.ff.hornapp.requests;

import android.content.Context;

import com.ff.hornapp.fflibs.network.BaseRequest;
import com.ff.hornapp.fflibs.network.MultiHashtagProvider;
import com.ff.hornapp.fflibs.network.ReadyListener;
import com.ff.hornapp.fflibs.network.RemoteModel;

import java.util.HashMap;

public final class NewHornRequest extends MultiHashtagProvider {
    @Override
    public final String getUrl() {
        // No slash is added after mode: an empty mode gives "/request/v1/Horn/New/", and "X/"
        // gives "/request/v1/X/Horn/New/".
        return "/request/v1/" + this.mode + "Horn/New/";
    }

    @Override
    public final BaseRequest setContext(Context context) {
        BaseRequest request = super.setContext(context);

        // The listener is assigned after the superclass call, so this listener stays in place.
        this.listener = new ReadyListener() {
            @Override
            public final void onReady(RemoteModel model) {
                model.set(new HashMap() {{
                    put("vote", "0");
                    put("svotes", "");
                }}, new HashMap() {{
                    put("validate", "false");
                }});
            }
        };

        return request;
    }
}
