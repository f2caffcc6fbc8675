/*
 * Map with one entry, "vote" set to "1"; the HeartImage is only stored.
 */
package com.ff.hornapp.mainMenu;

import java.util.HashMap;

/*package*/ final class VoteUpMap extends HashMap
{
    final HeartImage heartImage;

    /*package*/ VoteUpMap(HeartImage image)
    {
        super();
        heartImage = image;
        put("vote", "1");
    }
}
