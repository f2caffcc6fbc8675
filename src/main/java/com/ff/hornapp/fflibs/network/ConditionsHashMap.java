/*
 * Map that holds the given conditions map under the key "conditions", with the provider kept
 * alongside.
 */
package com.ff.hornapp.fflibs.network;

import java.util.HashMap;

final class ConditionsHashMap extends HashMap {
    final MultiHashtagProvider provider;
    final HashMap conditions;

    ConditionsHashMap(MultiHashtagProvider provider, HashMap conditions) {
        this.provider = provider;
        this.conditions = conditions;
        this.put("conditions", conditions);
    }
}
