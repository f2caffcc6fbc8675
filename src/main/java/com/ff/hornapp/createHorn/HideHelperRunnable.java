package com.ff.hornapp.createHorn;

/**
 * Runs CreateHorn.hideHelper for the activity reached through the helper-hide chain.
 */
final class HideHelperRunnable implements Runnable {
	HideHelperRunnable(HelperHideTask helperHideTask) {
        this.parent = helperHideTask;
    }

    final HelperHideTask parent;

	@Override
	public final void run() {
        // Each link in the chain must be non-null when this runs, or it throws a
        // NullPointerException.
        parent.fadeListener.fadeInTask.showTask.horn.hideHelper();
	}
}
