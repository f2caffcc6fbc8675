package com.ff.hornapp.createHorn;

import java.util.HashMap;

/**
 * Fixed image id "1" as a string; NewHornParamsMap adds it only when a photo is attached.
 */
final class ImageIdMap extends HashMap {
	ImageIdMap(NewHornParamsMap newHornParamsMap) {
        this.parent = newHornParamsMap;
        put("id", "1");
    }

    final NewHornParamsMap parent;
}
