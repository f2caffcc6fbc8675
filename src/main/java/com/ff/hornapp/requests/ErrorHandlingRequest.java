/*
 * Turns a server error map into recovery steps and one combined message. Auth-related keys clear
 * stored credentials and re-register the device. The posting-ban key shows the ban message. Every
 * key except the ban key adds a line of text.
 */
package com.ff.hornapp.requests;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.fflibs.network.BaseRequest;
import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.Map;
import java.util.Set;

public abstract class ErrorHandlingRequest extends BaseRequest {
    /**
     * Handles the error keys of a response and shows their messages
     **/
    @Override
    public final void showErrors(Map errors) {
        String messages = "";
        Set s = errors.keySet();

        for (Object o : s) {
            // Keys are cast to String and compared in lower case, so "NEED_AUTH" takes the same
            // path as "need_auth".
            String key = (String)o;

            if (key.toLowerCase().equals("error_unregistered_client")) {
                // Credentials are cleared and the device re-registered only when stored auth
                // exists; otherwise this key only adds its text.
                if (AppUtils.hasStoredAuth()) {
                    AppUtils.clearStoredAuth();
                    MainAccount.registerDevice();
                }
            } else if (key.toLowerCase().equals("need_auth")) {
                // The token is not accepted: it is dropped and a new one is asked for.
                AppUtils.clearStoredAuth();
                MainAccount.registerDevice();
            } else if (key.toLowerCase().equals("error_user_cant_post") && AppUtils.currentUser != null) {
                // If a ban map is present, the message is shown at once. Otherwise the user is
                // fetched first and the message is shown on success; a failed fetch shows nothing.
                if (AppUtils.currentUser.getMap("ban") != null) {
                    AppUtils.currentUser.showBanMessage();
                } else {
                    AppUtils.currentUser.fetch(null, null, new ErrorCallback() {
                        /**
                         * Будет вызвано, когда запрос пользователя для проверки блокировки окончится провалом
                         **/
                        @Override
                        public final void onError(String error) {
                        }

                        /**
                         * Будет вызвано, когда запрос пользователя для проверки блокировки окончится успехом
                         **/
                        @Override
                        public final void onComplete(Map userMap) {
                            AppUtils.currentUser.showBanMessage();
                        }
                    });
                }
            }

            // Each key other than the ban key adds its string resource when the id is non-zero, or
            // else the raw key, followed by ".\r\n".
            if (!key.toLowerCase().equals("error_user_cant_post")) {
                if (AppUtils.getStringResId(context, key.toLowerCase()) != 0) messages += context.getString(AppUtils.getStringResId(context, key.toLowerCase())) + ".\r\n";
                else messages += key + ".\r\n";
            }
        }

        // The trailing "\r\n" is cut off. For example, the keys need_auth and foo, where foo has
        // no resource, give "<need_auth text>.\r\nfoo.". An empty map shows nothing.
        if (messages.length() >= 2) {
            String output = messages.substring(0, messages.length() - 2);
            AppUtils.showMessage(context, output);
        }
    }
}
