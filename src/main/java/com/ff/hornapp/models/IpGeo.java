package com.ff.hornapp.models;

import android.content.Context;

import java.util.Map;

/**
 * Remote model for the IP based geolocation request.
 */
public final class IpGeo extends BaseModel {

    /**
     * Constructor.
     *
     * @param context context to load data into
     */
    public IpGeo(final Context context) {
        super(context);
        this.setUrl("/request/v1/IpGeo/");
        // The fixed ID "1" gives a single resource for the geolocation request.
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
        // A null result means there are no validation errors.
        return null;
    }
}
