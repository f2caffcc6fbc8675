package com.ff.hornapp.mainMenu;

import java.util.HashMap;

/*package*/ final class ValidateOffAltMap extends HashMap
{
    final HeartImage heartImage;

    /*package*/ ValidateOffAltMap(HeartImage image)
    {
        super();
        heartImage = image;
        // Again a single entry, "validate" set to "false".
        put("validate", "false");
    }
}
