/*
 * Map preset with a single entry, "id" set to the string "1".
 */
package com.ff.hornapp.mainMenu;

import java.util.HashMap;

/*package*/ final class IdOneMap extends HashMap
{
    final HeartImage heartImage;

    /*package*/ IdOneMap(HeartImage image)
    {
        super();
        heartImage = image;
        put("id", "1");
    }
}
