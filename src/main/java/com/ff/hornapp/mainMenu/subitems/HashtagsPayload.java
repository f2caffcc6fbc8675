/*
 * Map {"hashtags": selectedIds}, read from the categories adapter through the SettingsPayload
 * owner chain.
 */
package com.ff.hornapp.mainMenu.subitems;

import java.util.HashMap;

final class HashtagsPayload extends HashMap {
    final SettingsPayload owner;

    HashtagsPayload(SettingsPayload owner) {
        this.owner = owner;
        put("hashtags", owner.owner.owner.categoriesFragment.adapter.selectedIds);
    }
}
