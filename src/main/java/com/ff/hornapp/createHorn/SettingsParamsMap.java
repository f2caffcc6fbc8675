/*
 * Settings sub-map of the school parameters, with the single entry single = "1".
 */
package com.ff.hornapp.createHorn;

import java.util.HashMap;

final class SettingsParamsMap extends HashMap {
	SettingsParamsMap(SchoolParamsMap schoolParamsMap) {
        this.parent = schoolParamsMap;
        put("single", "1");
    }

    final SchoolParamsMap parent;
}
