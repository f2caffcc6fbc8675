/*
 * Request parameter map with the single entry local = "true".
 */
package com.ff.hornapp.createHorn;

import java.util.HashMap;

final class LocalParamsMap extends HashMap {
	LocalParamsMap(CreateHorn createHorn) {
        this.horn = createHorn;
        put("local", "true");
    }

    final CreateHorn horn;
}
