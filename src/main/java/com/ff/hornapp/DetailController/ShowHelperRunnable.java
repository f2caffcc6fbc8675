package com.ff.hornapp.DetailController;

/**
 * Shows the pending first-use helper when run.
 */
final class ShowHelperRunnable implements Runnable {
    /**
     * Held strongly, so a posted instance keeps the fragment reachable until it runs.
     */
    final DetailFragment fragment;

    ShowHelperRunnable(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showPendingHelper();
    }
}
