/*
 * Loads the horns of one user, whose name is placed in the URL path.
 */
package com.ff.hornapp.requests;

import android.content.Context;

import com.ff.hornapp.fflibs.network.BaseRequest;

public final class UserHornRequest extends ErrorHandlingRequest {
    @Override
    public final String getUrl() {
        return "/request/v1/User/" + this.name + "/Horn/";
    }

    @Override
    public final BaseRequest setContext(Context context) {
        BaseRequest request = super.setContext(context);

        // Model setup is delegated to UserHornSetup, which keeps this request as its owner.
        this.listener = new UserHornSetup(this);

        return request;
    }
}
