package com.ff.hornapp.models;

import android.content.Context;

import java.util.Map;

/**
 * Remote model for {@link Horn} votes.
 */
public final class HornVoteNoC extends HornVote {
        /**
         * Constructor.
         *
         * @param context   context to load data into
         */
        public HornVoteNoC(final Context context) {
                super(context);
                // This replaces the path set by HornVote.
                this.setUrl("/request/v1/HornVoteNoC/");
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final Map validate(final Map fields, final Map extras) {
                // It overrides HornVote's validation, which also returns null.
                return null;
        }
}
