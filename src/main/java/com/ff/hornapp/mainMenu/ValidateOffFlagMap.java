package com.ff.hornapp.mainMenu;

import java.util.HashMap;

/*package*/ final class ValidateOffFlagMap extends HashMap
{
    final HeartImage heartImage;

    /*package*/ ValidateOffFlagMap(HeartImage image)
    {
        super();
        heartImage = image;
        // Same single entry as ValidateOffMap: "validate" set to "false".
        put("validate", "false");
    }
}
