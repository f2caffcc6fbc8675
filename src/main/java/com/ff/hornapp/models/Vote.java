package com.ff.hornapp.models;

import android.content.Context;

import java.util.Map;

/**
 * Remote model for voting.
 */
public class Vote extends BaseModel {

    /**
     * Constructor.
     *
     * @param context context to load data into
     */
    public Vote(final Context context) {
        super(context);
    }

    /**
     * Validates supplied fields.
     *
     * @param fields fields to validate
     * @param extras extra parameters to validate
     *
     * @return error map or null
     */
    @Override
    protected Map validate(final Map fields, final Map extras) {
        // A null result means there are no validation errors. Any vote fields are accepted.
        return null;
    }
}
