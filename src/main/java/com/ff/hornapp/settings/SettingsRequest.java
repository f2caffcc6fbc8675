/*
 * Builds the language save body {"lang": stored language or "en", "settings": {"hashtags": list}}.
 * hashtags must be set before HashtagsParams reads it.
 */
package com.ff.hornapp.settings;

import java.util.ArrayList;
import java.util.HashMap;

final class SettingsRequest extends HashMap {
    final Settings activity;
    final ArrayList hashtags;

    SettingsRequest(Settings activity, ArrayList hashtags) {
        this.activity = activity;
        this.hashtags = hashtags;
        put("lang", activity.preferences.getString("language_preference", "en"));
        put("settings", new HashtagsParams(this));
    }
}
