package com.ff.hornapp.models;

import android.content.Context;

import java.util.Map;

/**
 * Remote model for the app's configuration, fetched once when the app starts.
 */
public final class ConfigModel extends BaseModel {

    /**
     * Constructor.
     *
     * @param context context to load data into
     */
    public ConfigModel(final Context context) {
        super(context);
        this.setUrl("/request/v1/Config/");
        // Like IpGeo, a single resource under the fixed ID "1".
        this.setID("1");
    }

    /**
     * Does not have any validation.
     *
     * @param fields where to verify input
     * @param extras extra parameters to validate
     *
     * @return error map or null
     */
    @Override
    protected final Map validate(final Map fields, final Map extras) {
        // Null is the no-errors answer, so any fields, empty or null, are accepted without checks.
        return null;
    }
}
