package com.ff.hornapp.DetailController;

/**
 * Reloads the comments when run.
 */
final class ReloadRunnable implements Runnable {
    final DetailFragment fragment;

    ReloadRunnable(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showPendingHelper();
    }
}
