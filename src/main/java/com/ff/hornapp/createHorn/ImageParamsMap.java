/*
 * Image sub-map of the school parameters, with the single entry local = "UNIVERSITY".
 */
package com.ff.hornapp.createHorn;

import java.util.HashMap;

final class ImageParamsMap extends HashMap {
	ImageParamsMap(SchoolParamsMap schoolParamsMap) {
        this.parent = schoolParamsMap;
        put("local", "UNIVERSITY");
    }

    final SchoolParamsMap parent;
}
