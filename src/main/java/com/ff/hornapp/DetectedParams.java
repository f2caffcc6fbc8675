/*
 * Parameter map with one entry, "detected" set to "0", logged with the "CanDetectLocation" event.
 */
package com.ff.hornapp;

import java.util.HashMap;

final class DetectedParams extends HashMap {
    final LocationEventRunnable parent;

    DetectedParams(LocationEventRunnable parent) {
        this.parent = parent;
        this.put("detected", "0");
    }
}
