/*
 * Map with one entry, "validate" set to "false"; the HeartImage is only stored.
 */
package com.ff.hornapp.mainMenu;

import java.util.HashMap;

/*package*/ final class ValidateOffMap extends HashMap
{
    final HeartImage heartImage;

    /*package*/ ValidateOffMap(HeartImage image)
    {
        super();
        heartImage = image;
        put("validate", "false");
    }
}
