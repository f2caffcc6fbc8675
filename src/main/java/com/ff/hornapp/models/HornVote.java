package com.ff.hornapp.models;

import android.content.Context;

import java.util.Map;

/**
 * Remote data model for {@link Horn} votes.
 */
public class HornVote extends BaseModel {

        /**
         * Constructor.
         *
         * @param context   context to load data into
         */
        public HornVote(final Context context) {
                super(context);
                // HornVoteNoC sets its own path over this one.
                this.setUrl("/request/v1/HornVote/");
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
                // A null result means there are no validation errors.
                return null;
        }
}
