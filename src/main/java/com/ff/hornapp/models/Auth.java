package com.ff.hornapp.models;

import android.content.Context;

import java.util.Map;

/**
 * Model for user authentication handling.
 */
public final class Auth extends BaseModel {

        /** @param context User's context */
        public Auth(final Context context) {
            super(context);
            // All auth requests share this path.
            this.setUrl("/request/v1/Auth/");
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
        protected final Map validate(final Map fields, final Map extras) {
                // A null result means there are no validation errors, so credentials are not
                // checked here.
                return null;
        }
}
