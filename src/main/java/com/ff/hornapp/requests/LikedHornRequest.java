/*
 * Loads the horns a user liked, with the user's name in the URL path. Ready models get vote "1",
 * unlike the "0" used by the other horn lists, and an empty svotes string.
 */
package com.ff.hornapp.requests;

import android.content.Context;

import com.ff.hornapp.fflibs.network.BaseRequest;
import com.ff.hornapp.fflibs.network.ReadyListener;
import com.ff.hornapp.fflibs.network.RemoteModel;

import java.util.HashMap;

public final class LikedHornRequest extends ErrorHandlingRequest {
    @Override
    public final String getUrl() {
        return "/request/v1/User/" + this.name + "/Liked/Horn/";
    }

    @Override
    public final BaseRequest setContext(Context context) {
        BaseRequest request = super.setContext(context);

        // The listener is assigned after super.setContext, so this listener remains when
        // setContext returns.
        this.listener = new ReadyListener() {
            @Override
            public final void onReady(RemoteModel model) {
                model.set(new HashMap() {{
                    put("vote", "1");
                    put("svotes", "");
                }}, new HashMap() {{
                    put("validate", "false");
                }});
            }
        };

        return request;
    }
}
