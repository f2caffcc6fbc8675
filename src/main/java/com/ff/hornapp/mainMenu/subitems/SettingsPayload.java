/*
 * Map {"settings": {"hashtags": selectedIds}}. The inner map is built by HashtagsPayload from this
 * object.
 */
package com.ff.hornapp.mainMenu.subitems;

import java.util.HashMap;

final class SettingsPayload extends HashMap {
    final CategoriesHelperHideListener owner;

    SettingsPayload(CategoriesHelperHideListener owner) {
        this.owner = owner;
        put("settings", new HashtagsPayload(this));
    }
}
