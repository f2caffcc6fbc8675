/*
 * One-entry map: "lang" is the stored "language_preference", or "en" when none is saved.
 */
package com.ff.hornapp;

import java.util.HashMap;

final class LanguageMap extends HashMap {
    final PreferencesMap parent;

    LanguageMap(PreferencesMap parent) {
        this.parent = parent;
        this.put("lang", parent.preferences.getString("language_preference", "en"));
    }
}
