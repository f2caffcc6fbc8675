/*
 * Request options {"patch": "true"} used by the push-notification saves.
 */
package com.ff.hornapp.settings;

import java.util.HashMap;

final class PatchParams extends HashMap {
    PatchParams() {
        put("patch", "true");
    }
}
