// Stand-in for Google Analytics v3 (com.google.analytics.tracking.android.GAServiceManager), which no
// registry serves: nothing is queued, so there is nothing to dispatch.
package com.google.analytics.tracking.android;

public class GAServiceManager {
    private static final GAServiceManager instance = new GAServiceManager();

    public static GAServiceManager getInstance() {
        return instance;
    }
}
