/*
 * Map with one entry, "validate" set to the string "false"; the HeartImage is only stored.
 */
package com.ff.hornapp.mainMenu;

import java.util.HashMap;

/*package*/ final class VoteDownValidateOffMap extends HashMap
{
    final HeartImage heartImage;

    /*package*/ VoteDownValidateOffMap(HeartImage image)
    {
        super();
        heartImage = image;
        put("validate", "false");
    }
}
