/*
 * After a successful request, removes the stored token from the given preferences and commits the
 * change. It then registers the device again through MainAccount. Errors are ignored.
 */
package com.ff.hornapp;

import android.content.SharedPreferences;

import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.Map;

final class TokenClearCallback implements ErrorCallback {

    final SharedPreferences preferences;

    TokenClearCallback(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final void onError(String error) {
    }

    @Override
    public final void onComplete(Map result) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("token");
        editor.commit();
        MainAccount.registerDevice();
    }

}
