package com.ff.hornapp;

/**
 * On the UI thread, hands the fetched horn to HornFetchCallback again now that the menu may be ready.
 */
final class DelayedCallback implements Runnable {

    final HornRetryPoster parent;

    DelayedCallback(HornRetryPoster parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        // Reuses the map the retry poster kept, so nothing is fetched again.
        parent.holder.onComplete(parent.map);
    }

}
