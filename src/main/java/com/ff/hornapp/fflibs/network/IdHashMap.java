/*
 * Map with a single "id" entry taken from the last map in the holder's list; an empty list throws.
 */
package com.ff.hornapp.fflibs.network;

import java.util.HashMap;

final class IdHashMap extends HashMap {
    final ListRequestParams holder;

    IdHashMap(ListRequestParams holder) {
        this.holder = holder;
        this.put("id", ((HashMap) holder.list.get(holder.list.size() - 1)).get("id"));
    }
}
