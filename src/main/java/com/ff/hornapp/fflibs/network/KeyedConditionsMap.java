/*
 * Map with one entry under key, whose value wraps the given conditions under "conditions".
 */
package com.ff.hornapp.fflibs.network;

import java.util.HashMap;

final class KeyedConditionsMap extends HashMap {
    final MultiHashtagProvider provider;
    final String key;
    final HashMap conditions;

    KeyedConditionsMap(MultiHashtagProvider provider, String key, HashMap conditions) {
        this.provider = provider;
        this.key = key;
        // Assigned before the put, because ConditionsValueMap reads it from this object while it
        // is being built.
        this.conditions = conditions;
        this.put(key, new ConditionsValueMap(this));
    }
}
