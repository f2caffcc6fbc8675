package com.ff.hornapp.mainMenu;

import java.util.HashMap;

/**
 * One result of LayoutWorker: a horn's id with the text size that fits it.
 */
/*package*/ final class HornItemMap extends HashMap
{
    final LayoutWorker owner;
    final HashMap source;
    final float textSize;

    /*package*/ HornItemMap(LayoutWorker worker, HashMap map, float size)
    {
        super();
        owner = worker;
        source = map;
        textSize = size;
        // Keeps only the item's "id" and its fitted "textSize" (a Float); no other source keys are
        // copied.
        put("id", source.get("id"));
        put("textSize", textSize);
    }
}
