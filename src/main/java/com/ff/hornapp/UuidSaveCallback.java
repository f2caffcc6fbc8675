/*
 * Saves the id from a successful request as the uuid in FFPref and notifies backup. It then
 * registers the device, so registration runs only after the uuid is stored. A non-null error is
 * shown as an alert on the account.
 */
package com.ff.hornapp;

import android.content.Context;
import android.content.SharedPreferences;

import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.Map;

final class UuidSaveCallback implements ErrorCallback {

    final MainAccount account;

    UuidSaveCallback(MainAccount account) {
        this.account = account;
    }

    @Override
    public final void onError(String error) {
        if (error != null)
            AppUtils.showAlert(account, error);
    }

    @Override
    public final void onComplete(Map result) {
        SharedPreferences.Editor editor = account.getSharedPreferences("FFPref", Context.MODE_PRIVATE).edit();
        editor.putString("uuid", (String) result.get("id"));
        editor.commit();
        MainAccount.notifyBackupChanged();
        MainAccount.registerDevice();
    }

}
