/*
 * Parameter map holding one entry, "detected" set to "1".
 */
package com.ff.hornapp;

import java.util.HashMap;

public final class DetectedFlagParams extends HashMap {
    final MainAccount account;

    public DetectedFlagParams(MainAccount account) {
        this.account = account;
        this.put("detected", "1");
    }
}
