package com.ff.hornapp.createHorn;

import java.util.HashMap;

/**
 * Fixed image id "1" as a string; SearchParamsMap adds it only when a photo is attached.
 */
final class ImageIdMap extends HashMap {
	ImageIdMap(SearchParamsMap searchParamsMap) {
        this.parent = searchParamsMap;
        put("id", "1");
    }

    final SearchParamsMap parent;
}
