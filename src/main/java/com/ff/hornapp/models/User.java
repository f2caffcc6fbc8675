/*
 * Remote user model at /request/v1/User/. Validation checks only the nickname, and only on patch
 * requests. showBanMessage shows an alert with the end date of a complaint ban read from the
 * user's ban map. The model error handlers call it for can't-post errors.
 */
package com.ff.hornapp.models;

import android.content.Context;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.DateLabel;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote model for users.
 */
public final class User extends BaseModel {
        /**
         * Constructor.
         *
         * @param context User context
         */
        public User(final Context context) {
            super(context);
            this.setUrl("/request/v1/User/");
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
                Map errors = new HashMap();
                boolean partial = false;

                // Only the exact string "true" marks a patch, and extras must not be null.
                if (extras.get("patch") != null) {
                        partial = (((String) extras.get("patch")).equals("true"));
                }

                if (partial) {
                        // A patch without a nickname passes, while an empty one gives
                        // REG_ERR_NICKNAME. Full saves are not checked.
                        if (fields.get("nickname") != null) {
                                if (((String) fields.get("nickname")).length() <= 0) {
                                        errors.put("REG_ERR_NICKNAME", "nickname");
                                }
                        }
                }

                return (errors.size() > 0 ? errors : null);
        }

        /**
         * Shows until when the user is banned, if banned for a complaint.
         */
        public final void showBanMessage() {
                Map banMap = this.getMap("ban");

                if (banMap != null) {
                        DateLabel banLabel = null;

                        if (banMap.get("dt_until") != null) {
                                // dt_until is a string that is parsed as a long and passed to
                                // DateLabel.
                                banLabel = new DateLabel(Long.valueOf((String) banMap.get("dt_until")));
                        }

                        // A ban map must hold a reason, since equals is called on it.
                        if (banMap.get("reason").equals("COMPLAINT")) {
                                // Nothing is shown for other reasons or when no end date is given.
                                if (banLabel != null) {
                                        AppUtils.showAlert(
                                                context,
                                                context.getString(R.string.error_user_banned_until) + " " + banLabel.displayText
                                        );
                                }
                        }
                }
        }
}
