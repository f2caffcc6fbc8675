/*
 * Takes focus away from the activity's search view when run; onCreate posts it with a 200 ms
 * delay.
 */
package com.ff.hornapp.imageSearch;

final class ClearSearchFocusRunnable implements Runnable {
    final ImageSearchActivity activity;

    ClearSearchFocusRunnable(ImageSearchActivity activity) {
        super();
        this.activity = activity;
    }

    public final void run() {
        this.activity.searchView.clearFocus();
    }
}
