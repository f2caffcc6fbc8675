// Stand-in for Google Analytics v3 (com.google.analytics.tracking.android.Tracker), which no
// registry serves: keeps the hits it is sent in memory instead of sending them.
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final String name;
    private final String trackingId;
    /** The hits sent so far, oldest first. */
    final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();

    Tracker(String name, String trackingId) {
        this.name = name;
        this.trackingId = trackingId;
    }

    public synchronized void send(Map<String, String> params) {
        hits.add(new HashMap<String, String>(params));
    }
}
