package com.ff.hornapp.models;

import android.content.Context;

import java.util.Map;

/**
 * Remote model for categories. It has no field validation.
 */
public class Category extends BaseModel {

    /**
     * Constructor.
     *
     * @param context context to load data into
     */
    public Category(final Context context) {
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
