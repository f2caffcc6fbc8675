/*
 * Map whose "0" entry is a LangAgeMap; provider is set first because LangAgeMap reads it.
 */
package com.ff.hornapp.fflibs.network;

import java.util.HashMap;

final class ZeroIndexMap extends HashMap {
    final MultiHashtagProvider provider;

    ZeroIndexMap(MultiHashtagProvider provider) {
        this.provider = provider;
        this.put("0", new LangAgeMap(this));
    }
}
