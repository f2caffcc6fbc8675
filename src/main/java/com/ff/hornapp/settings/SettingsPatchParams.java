/*
 * Request options {"patch": "true"} for the language save made when Settings closes.
 */
package com.ff.hornapp.settings;

import java.util.HashMap;

final class SettingsPatchParams extends HashMap {
    final Settings activity;

    SettingsPatchParams(Settings activity) {
        this.activity = activity;
        put("patch", "true");
    }
}
