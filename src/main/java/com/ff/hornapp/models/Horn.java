package com.ff.hornapp.models;

import android.content.Context;

import com.ff.hornapp.AppUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Remote model for creating Horns. Validates data before uploading and
 * notifies a listener once too many too-short messages were rejected.
 */
public class Horn extends BaseModel {
    /** Notified when the limit of too-short message errors is reached. */
    private HornLimitListener limitListener = null;
    /** Number of too-short message errors shown so far. */
    private int hornLengthErrCount = 0;

    /**
     * Constructor.
     *
     * @param context context to load data into
     */
    public Horn(final Context context) {
        super(context);
        this.setUrl("/request/v1/Horn/");
    }

    /**
     * Constructor with a limit listener.
     *
     * @param context context to load data into
     *
     * @param listener listener to link to model
     */
    public Horn(final Context context, final HornLimitListener listener) {
        super(context);
        this.setUrl("/request/v1/Horn/");
        this.limitListener = listener;
    }

    /**
     * Shows error messages until the configured error limit is reached,
     * after that the listener is notified instead.
     *
     * @param errors error map to show
     */
    @Override
    public void showErrors(final Map errors) {
        if ((errors == null) || (AppUtils.currentUser.getMap("settings") == null)) {
            return;
        }

        // Once the stored count reaches the "horn_len_err_count" setting, messages are no longer
        // shown and only the listener is told. That setting must parse as an integer.
        if (this.hornLengthErrCount >= Integer.parseInt((String) AppUtils.currentUser.getMap("settings").get("horn_len_err_count"))) {
            if (this.limitListener != null) {
                this.limitListener.onLimitReached();
            }
        } else {
            super.showErrors(errors);
            // Only the too-short error adds to the count. Its key is matched without regard to
            // case.
            for (String errKey : (Set<String>) errors.keySet()) {
                if (errKey.toLowerCase().equals("horn_err_descr_short")) {
                    this.hornLengthErrCount++;
                }
            }
        }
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
        Map errors = new HashMap();

        // The "message" field must be present, or the cast and length() throw.
        if (((String) fields.get("message")).length() <= 0) {
            errors.put("HORN_ERR_DESCR", "message");
        } else if (
                ((String) fields.get("message")).length() < Integer.parseInt(
                        (String) AppUtils.currentUser.getMap("settings").get("min_horn_len")
                )
                        && fields.get("image") == null
                ) {
            errors.put("HORN_ERR_DESCR_SHORT", "message");
        }

        // An empty map becomes null, which means the fields are valid.
        return (errors.size() > 0 ? errors : null);
    }
}
