/*
 * Request options {"patch": "true", "silent": "true"} for the nickname save.
 */
package com.ff.hornapp.settings;

import java.util.HashMap;

final class SilentPatchParams extends HashMap {
    final NicknameChangeListener owner;

    SilentPatchParams(NicknameChangeListener owner) {
        this.owner = owner;
        put("patch", "true");
        put("silent", "true");
    }
}
