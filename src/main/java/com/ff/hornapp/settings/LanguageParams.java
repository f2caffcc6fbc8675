/*
 * Builds {"lang": value}, reading language_preference through the parent links back to Settings
 * and falling back to "en".
 */
package com.ff.hornapp.settings;

import java.util.HashMap;

final class LanguageParams extends HashMap {
    final LanguageMapParams parent;

    LanguageParams(LanguageMapParams parent) {
        this.parent = parent;
        put("lang", parent.parent.parent.activity.preferences.getString("language_preference", "en"));
    }
}
