/*
 * Map with one entry, "vote" set to "-1"; the HeartImage is only stored.
 */
package com.ff.hornapp.mainMenu;

import java.util.HashMap;

/*package*/ final class VoteDownMap extends HashMap
{
    final HeartImage heartImage;

    /*package*/ VoteDownMap(HeartImage image)
    {
        super();
        heartImage = image;
        put("vote", "-1");
    }
}
