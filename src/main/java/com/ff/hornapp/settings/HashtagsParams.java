/*
 * Wraps the SettingsRequest hashtag list as {"hashtags": list}, which becomes its "settings"
 * value.
 */
package com.ff.hornapp.settings;

import java.util.HashMap;

final class HashtagsParams extends HashMap {
    final SettingsRequest parent;

    HashtagsParams(SettingsRequest parent) {
        this.parent = parent;
        put("hashtags", parent.hashtags);
    }
}
