/*
 * Pins of one user. The constructor sets no URL. setUserId sets it and each call replaces it, so
 * id 7 gives /request/v1/User/7/Pin/.
 */
package com.ff.hornapp.models;

import android.content.Context;

import java.util.Map;

public final class UserPin extends BaseModel {

    private String userId;

    public UserPin(final Context context) {
        super(context);
    }

    public final void setUserId(String userId) {
        this.userId = userId;
        this.setUrl("/request/v1/User/" + this.userId + "/Pin/");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final Map validate(final Map fields, final Map options) {
        return null;
    }
}
