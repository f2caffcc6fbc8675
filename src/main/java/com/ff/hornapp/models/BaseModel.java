/*
 * Base for this package's remote models. Its showErrors builds one alert from a server error map
 * and handles the auth and ban keys with the same steps as BaseErrorModel, but refetches with
 * BaseModelCallback. Subclasses such as Horn reach it through super.showErrors.
 */
package com.ff.hornapp.models;

import android.content.Context;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.fflibs.network.RemoteModel;

import java.util.Map;

public abstract class BaseModel extends RemoteModel {
    public BaseModel(final Context base) {
        super(base);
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
            if (errKey.toLowerCase().equals("error_unregistered_client")) {
                // Stored auth is reset here only if present, while need_auth below resets it
                // unconditionally.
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
                    // A user with a ban map gets the message at once. Otherwise the fetch must
                    // complete before BaseModelCallback shows it. With no current user, nothing
                    // happens for this key.
                    if (AppUtils.currentUser.getMap("ban") != null) {
                        AppUtils.currentUser.showBanMessage();
                    } else {
                        AppUtils.currentUser.fetch(
                                null,
                                null,
                                new BaseModelCallback(this)
                        );
                    }
                }
            }

            if (!errKey.toLowerCase().equals("error_user_cant_post")) {
                // Each line is the string resource named by the lowercased key, or the raw key if
                // no such resource exists, followed by ".\r\n".
                if (AppUtils.getStringResId(context, errKey.toLowerCase()) != 0) {
                    errStringFinal += context.getString(AppUtils.getStringResId(context, errKey.toLowerCase())) + ".\r\n";
                } else {
                    errStringFinal += errKey + ".\r\n";
                }
            }
        }

        // Example: keys A and B with no resources give "A.\r\nB." in key-set order once the
        // trailing line break is cut.
        if (errStringFinal.length() >= 2) {
            errStringFinal = errStringFinal.substring(
                    0, errStringFinal.length() - 2
            );
            AppUtils.showAlert(this.context, errStringFinal);
        }
    }
}
