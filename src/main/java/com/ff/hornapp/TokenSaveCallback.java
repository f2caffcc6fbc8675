/*
 * Stores the id returned by a successful request as the token in FFPref. It then notifies backup
 * and syncs preferences through MainAccount. A non-null error is shown as an alert on the current
 * activity.
 */
package com.ff.hornapp;

import android.content.Context;
import android.content.SharedPreferences;

import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.Map;

final class TokenSaveCallback implements ErrorCallback {

    @Override
    public final void onError(String error) {
        if (error != null)
            AppUtils.showAlert(MainAccount.current, error);
    }

    @Override
    public final void onComplete(Map result) {
        SharedPreferences.Editor editor = MainAccount.current.getSharedPreferences("FFPref", Context.MODE_PRIVATE).edit();
        editor.putString("token", (String) result.get("id"));
        editor.commit();
        MainAccount.notifyBackupChanged();
        MainAccount.syncPreferences();
    }

}
