/*
 * Point geometry whose coordinates are the parent's list, given in longitude, latitude order.
 */
package com.ff.hornapp.createHorn;

import java.util.HashMap;

final class GeometryMap extends HashMap {
	GeometryMap(NewHornParamsMap newHornParamsMap) {
        this.parent = newHornParamsMap;
        put("type", "Point");
        put("coordinates", parent.coordinates);
    }

    final NewHornParamsMap parent;
}
