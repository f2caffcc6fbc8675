/*
 * Base for image-upload requests whose showErrors turns a server error map into a single alert and
 * reacts to three keys. The unregistered-client and need-auth keys reset the stored auth and
 * register the device again, and the can't-post key shows or fetches the user's ban. It mirrors
 * BaseModel.showErrors, but its refetch callback is ErrorModelCallback.
 */
package com.ff.hornapp.models;

import android.content.Context;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.fflibs.network.ImageUploadRequest;

import java.util.Map;

public abstract class BaseErrorModel extends ImageUploadRequest {
    public BaseErrorModel(final Context context) {
        super(context);
    }

    /**
     * Shows error messages for the given errors and handles auth and ban
     * errors.
     *
     * @param errors error map to show
     */
    @Override
    public void showErrors(final Map errors) {
        String errStringFinal = "";

        for (Object errorObject : errors.keySet()) {
            String errKey = (String) errorObject;
            // Keys are matched after lowercasing, so any letter case is handled, and each key must
            // be a String.
            if (errKey.toLowerCase().equals("error_unregistered_client")) {
                // For an unregistered client, the device is registered again only when auth is
                // stored.
                if (AppUtils.hasStoredAuth()) {
                    AppUtils.clearStoredAuth();
                    MainAccount.registerDevice();
                }
            } else if (errKey.toLowerCase().equals("need_auth")) {
                // The token is not accepted: it is dropped and a new one is asked for.
                AppUtils.clearStoredAuth();
                MainAccount.registerDevice();
            } else if (errKey.toLowerCase().equals("error_user_cant_post")) {
                if (AppUtils.currentUser != null) {
                    if (AppUtils.currentUser.getMap("ban") != null) {
                        AppUtils.currentUser.showBanMessage();
                    } else {
                        // With no ban data yet, the user is fetched again and the callback shows
                        // the ban message when the fetch completes.
                        AppUtils.currentUser.fetch(
                                null,
                                null,
                                new ErrorModelCallback(this)
                        );
                    }
                }
            }

            // The can't-post key adds no line to the alert.
            if (!errKey.toLowerCase().equals("error_user_cant_post")) {
                if (AppUtils.getStringResId(context, errKey.toLowerCase()) != 0) {
                    errStringFinal += context.getString(AppUtils.getStringResId(context, errKey.toLowerCase())) + ".\r\n";
                } else {
                    errStringFinal += errKey + ".\r\n";
                }
            }
        }

        // This drops the last \r\n. For example, the single unknown key FOO gives "FOO.". An empty
        // map, or one holding only the can't-post key, shows no alert.
        if (errStringFinal.length() >= 2) {
            errStringFinal = errStringFinal.substring(
                    0, errStringFinal.length() - 2
            );
            AppUtils.showAlert(this.context, errStringFinal);
        }
    }
}
