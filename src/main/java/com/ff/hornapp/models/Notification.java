package com.ff.hornapp.models;

import android.content.Context;

import java.util.Map;

/**
 * Remote model for notifications. It has no field validation.
 */
public class Notification extends BaseModel {

    /**
     * Constructor.
     *
     * @param context context to load data into
     */
    public Notification(final Context context) {
        super(context);
    }

    /**
     * Validates supplied fields.
     *
     * @param fields where to verify input
     * @param extras extra parameters to validate
     *
     * @return error map or null
     */
    @Override
    protected Map validate(final Map fields, final Map extras) {
        // A null result means there are no validation errors.
        return null;
    }
}
