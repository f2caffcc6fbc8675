package com.ff.hornapp.createHorn;

import java.util.HashMap;

/**
 * Point entry; the coordinates list is shared by reference, not copied.
 */
final class GeometryMap extends HashMap {
	GeometryMap(SearchParamsMap searchParamsMap) {
        this.parent = searchParamsMap;
        put("type", "Point");
        put("coordinates", parent.coordinates);
    }

    final SearchParamsMap parent;
}
