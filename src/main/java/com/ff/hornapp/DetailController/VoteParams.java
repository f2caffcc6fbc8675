/*
 * Copies only the "vote" entry of the given map into a new map. A missing entry is stored as null.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class VoteParams extends HashMap
{
    final DetailFragment host;
    final HashMap map;

    VoteParams(DetailFragment host, HashMap map)
    {
        super();
        this.host = host;
        this.map = map;

        this.put("vote", map.get("vote"));
    }
}
