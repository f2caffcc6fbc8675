/*
 * Builds {"0": {"lang": stored language}}, the condition that FetchCallback sets on the category
 * list.
 */
package com.ff.hornapp.settings;

import java.util.HashMap;

final class LanguageMapParams extends HashMap {
    final FetchCallback parent;

    LanguageMapParams(FetchCallback parent) {
        this.parent = parent;
        put("0", new LanguageParams(this));
    }
}
