package com.ff.hornapp.createHorn;

/**
 * Runs CreateHorn.flushSettings for the activity reached through the helper-hide chain.
 */
final class FlushSettingsRunnable implements Runnable {
	FlushSettingsRunnable(HelperHideTask helperHideTask) {
        this.parent = helperHideTask;
    }

    final HelperHideTask parent;

	@Override
	public final void run() {
        CreateHorn.flushSettings(parent.fadeListener.outer.outer.horn);
	}
}
