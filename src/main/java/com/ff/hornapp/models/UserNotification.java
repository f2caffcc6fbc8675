/*
 * Remote model for user notifications at /request/v1/UserNotification/. validate always returns
 * null, so requests are not checked locally, and errors are shown by BaseModel.showErrors.
 */
package com.ff.hornapp.models;

import android.content.Context;

import java.util.Map;

public final class UserNotification extends BaseModel {

        /**
         * Constructor.
         *
         * @param context User context
         */
        public UserNotification(final Context context) {
                super(context);
                this.setUrl("/request/v1/UserNotification/");
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final Map validate(final Map fields, final Map options) {
                return null;
        }
}
