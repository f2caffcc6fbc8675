// Stand-in for Google Analytics v3 (com.google.analytics.tracking.android.GoogleAnalytics), which no
// registry serves: hands out in-memory trackers, sends nothing.
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private final Map<String, Tracker> trackers = new HashMap<String, Tracker>();

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    /** One tracker per name; the same name gives back the same tracker. */
    public synchronized Tracker getTracker(String trackerName, String trackingId) {
        Tracker tracker = trackers.get(trackerName);
        if (tracker == null) {
            tracker = new Tracker(trackerName, trackingId);
            trackers.put(trackerName, tracker);
        }
        return tracker;
    }
}
