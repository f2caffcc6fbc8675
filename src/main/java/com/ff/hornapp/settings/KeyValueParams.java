/*
 * Holds the single {key: value} pair that SettingValueParams nests under "settings", read from the
 * owner's fields.
 */
package com.ff.hornapp.settings;

import java.util.HashMap;

final class KeyValueParams extends HashMap {
    final SettingValueParams owner;

    KeyValueParams(SettingValueParams owner) {
        this.owner = owner;
        put(owner.key, owner.value);
    }
}
