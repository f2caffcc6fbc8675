/*
 * When a request completes, copies the current user's PIN state and push-notification settings
 * into the given preferences editor and commits them. Errors are ignored.
 */
package com.ff.hornapp;

import android.content.SharedPreferences;

import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.Map;

final class PushSettingsCallback implements ErrorCallback {

    final SharedPreferences.Editor editor;

    PushSettingsCallback(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onError(String error) {
    }

    @Override
    public final void onComplete(Map result) {
        // "have_pin" is "1" when the user has a PIN set
        AppUtils.pinUnlocked = !AppUtils.currentUser.getValue("have_pin").equals("1");
        // The stored pin flag is the inverse of pinUnlocked, so it is true when have_pin is "1".
        editor.putBoolean("pin", !AppUtils.pinUnlocked);
        // Each setting is a numeric string, and any value other than 0 enables it: "2" gives true
        // and "0" gives false.
        editor.putBoolean("receive_push_note_likes", (Integer.parseInt((String) AppUtils.currentUser.getMap("settings").get("push_votes")) != 0));
        editor.putBoolean("receive_push_note_comments", (Integer.parseInt((String) AppUtils.currentUser.getMap("settings").get("push_comments")) != 0));
        editor.putBoolean("receive_push_note_replies", (Integer.parseInt((String) AppUtils.currentUser.getMap("settings").get("push_replies")) != 0));
        editor.putBoolean("receive_push_note_nearby", (Integer.parseInt((String) AppUtils.currentUser.getMap("settings").get("push_nearby")) != 0));
        editor.commit();
    }

}
