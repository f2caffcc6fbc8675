/*
 * Map of the language preference, "en" by default, and the current user's "age" value, both read
 * once when the map is built; AppUtils.currentUser must be set.
 */
package com.ff.hornapp.fflibs.network;

import android.preference.PreferenceManager;

import java.util.HashMap;

import com.ff.hornapp.AppUtils;

final class LangAgeMap extends HashMap {
    final ZeroIndexMap parent;

    LangAgeMap(ZeroIndexMap map) {
        this.parent = map;
        this.put("lang", PreferenceManager.getDefaultSharedPreferences(map.provider.context).getString("language_preference", "en"));
        this.put("age", AppUtils.currentUser.getValue("age"));
    }
}
