/*
 * Wraps a LanguageMap under the key "0".
 */
package com.ff.hornapp;

import android.content.SharedPreferences;

import java.util.HashMap;

final class PreferencesMap extends HashMap {
    final MainAccount account;
    final SharedPreferences preferences;

    PreferencesMap(MainAccount account, SharedPreferences preferences) {
        this.account = account;
        // preferences must be assigned before the LanguageMap is built, since that map reads it in
        // its constructor.
        this.preferences = preferences;
        this.put("0", new LanguageMap(this));
    }
}
