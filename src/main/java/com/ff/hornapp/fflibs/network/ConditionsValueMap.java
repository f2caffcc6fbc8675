/*
 * Map that holds the parent's conditions map under "conditions", read when this map is built.
 */
package com.ff.hornapp.fflibs.network;

import java.util.HashMap;

final class ConditionsValueMap extends HashMap {
    final KeyedConditionsMap parent;

    ConditionsValueMap(KeyedConditionsMap map) {
        this.parent = map;
        this.put("conditions", map.conditions);
    }
}
