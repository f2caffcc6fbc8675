/*
 * One-entry map whose "coordinates" value is the parent HornDataMap's list; HornDataMap stores it
 * under "centroid".
 */
package com.ff.hornapp.createHorn;

import java.util.HashMap;

final class CoordinatesMap extends HashMap {
    final HornDataMap parent;

    CoordinatesMap(HornDataMap parent) {
        super();
        this.parent = parent;
        this.put("coordinates", this.parent.list);
    }
}
