package com.ff.hornapp.fflibs.network;

import java.util.HashMap;

import com.ff.hornapp.AppUtils;

final class LangAgeMap extends HashMap {
    final ZeroIndexMap parent;

    LangAgeMap(ZeroIndexMap map) {
        this.parent = map;
        this.put("lang", MultiHashtagProvider.getLanguage(map.provider));
        this.put("age", AppUtils.MapStore.getValue("age"));
    }
}
