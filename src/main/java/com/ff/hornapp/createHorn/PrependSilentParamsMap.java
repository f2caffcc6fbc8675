/*
 * Request parameter map with two entries, reverse = "true" and silent = "true".
 */
package com.ff.hornapp.createHorn;

import java.util.HashMap;

final class PrependSilentParamsMap extends HashMap {
	PrependSilentParamsMap(CreateHorn createHorn) {
        this.horn = createHorn;
        put("reverse", "true");
        put("silent", "true");
    }

    final CreateHorn horn;
}
