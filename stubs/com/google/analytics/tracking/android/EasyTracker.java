// Stand-in for Google Analytics v3 (com.google.analytics.tracking.android.EasyTracker), which no
// registry serves: records which activities are started and stopped, sends nothing.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class EasyTracker {
    private static EasyTracker instance;
    /** Screen names of the activities started so far, oldest first. */
    final List<String> screens = new ArrayList<String>();
    /** Activities started and not stopped yet. */
    int activeCount;

    public static synchronized EasyTracker getInstance(Context context) {
        if (instance == null) instance = new EasyTracker();
        return instance;
    }

    public synchronized void activityStart(Activity activity) {
        screens.add(activity.getClass().getCanonicalName());
        activeCount++;
    }

    public synchronized void activityStop(Activity activity) {
        if (activeCount > 0) activeCount--;
    }
}
