/*
 * Request parameter map with the single entry detected = "true".
 */
package com.ff.hornapp.createHorn;

import java.util.HashMap;

final class DetectedTrueParamsMap extends HashMap {
	DetectedTrueParamsMap(CreateHorn createHorn) {
        this.horn = createHorn;
        put("detected", "true");
    }

    final CreateHorn horn;
}
