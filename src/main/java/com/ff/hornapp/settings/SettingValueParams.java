/*
 * Builds {"settings": {key: value}}; key and value must be assigned before KeyValueParams reads
 * them.
 */
package com.ff.hornapp.settings;

import java.util.HashMap;

final class SettingValueParams extends HashMap {
    final String key;
    final String value;

    SettingValueParams(String key, String value) {
        this.key = key;
        this.value = value;
        put("settings", new KeyValueParams(this));
    }
}
