/*
 * Device list of one user. The constructor fixes the URL from the user id, so id 42 gives
 * /request/v1/User/42/Device/. There is no local validation.
 */
package com.ff.hornapp.models;

import android.content.Context;

import java.util.Map;

/**
 * Remote model for a user's devices.
 */
public final class UserDevice extends BaseModel {

    private String userId;

    public UserDevice(final Context context, String userId) {
        super(context);
        this.userId = userId;

        this.setUrl("/request/v1/User/" + this.userId + "/Device/");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final Map validate(final Map fields, final Map options) {
        return null;
    }
}
