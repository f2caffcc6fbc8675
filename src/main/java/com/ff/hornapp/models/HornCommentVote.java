package com.ff.hornapp.models;

import android.content.Context;

import java.util.Map;

/**
 * Remote model for horn comment votes.
 */
public final class HornCommentVote extends BaseModel {

        /**
         * Constructor.
         *
         * @param context context to load data into
         */
        public HornCommentVote(final Context context) {
                super(context);
                this.setUrl("/request/v1/HornCommentVote/");
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final Map validate(final Map fields, final Map extras) {
                // A null result means there are no validation errors.
                return null;
        }
}
