/*
 * Request parameter map with the single entry detected = "false".
 */
package com.ff.hornapp.createHorn;

import java.util.HashMap;

final class DetectedFalseParamsMap extends HashMap {
	DetectedFalseParamsMap(CreateHorn createHorn) {
        this.horn = createHorn;
        put("detected", "false");
    }

    final CreateHorn horn;
}
