// Stand-in for the old VK Android SDK (com.vk.sdk.VKAccessToken), which no registry serves: a token
// kept in the default shared preferences under the caller's key.
package com.vk.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class VKAccessToken {
    public String accessToken;
    public String userId;

    public VKAccessToken(String accessToken, String userId) {
        this.accessToken = accessToken;
        this.userId = userId;
    }

    /** The token saved under key, or null when none was saved. */
    public static VKAccessToken tokenFromSharedPreferences(Context context, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String token = prefs.getString(key, null);
        if (token == null) return null;
        return new VKAccessToken(token, prefs.getString(key + "_user_id", null));
    }

    public void saveTokenToSharedPreferences(Context context, String key) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(key, accessToken)
                .putString(key + "_user_id", userId)
                .commit();
    }
}
