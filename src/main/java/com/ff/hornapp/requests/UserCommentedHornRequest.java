/*
 * Loads the horns a user commented on, with the user's name in the URL path. Ready models get vote
 * "0" and an empty svotes string, with validate "false".
 */
package com.ff.hornapp.requests;

import android.content.Context;

import com.ff.hornapp.fflibs.network.BaseRequest;
import com.ff.hornapp.fflibs.network.ReadyListener;
import com.ff.hornapp.fflibs.network.RemoteModel;

import java.util.HashMap;

public final class UserCommentedHornRequest extends ErrorHandlingRequest {
    @Override
    public final String getUrl() {
        return "/request/v1/User/" + this.name + "/Commented/Horn/";
    }

    @Override
    public final BaseRequest setContext(Context context) {
        BaseRequest request = super.setContext(context);

        // The listener is set after super.setContext, so this listener is the one left when
        // setContext returns.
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
