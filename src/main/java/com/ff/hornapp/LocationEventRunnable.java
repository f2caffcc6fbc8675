/*
 * Runs on the UI thread through LocationDetectTask: logs "CanDetectLocation" with "detected" set
 * to "0", then shows the account's location error dialog.
 */
package com.ff.hornapp;

import com.flurry.android.FlurryAgent;

final class LocationEventRunnable implements Runnable {
    final LocationDetectTask task;

    LocationEventRunnable(LocationDetectTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        FlurryAgent.logEvent("CanDetectLocation", new DetectedParams(this));
        MainAccount.showLocationErrorDialog(this.task.account);
    }
}
