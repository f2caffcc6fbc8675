package com.ff.hornapp.createHorn;

/**
 * Final step of the success path; calls CreateHorn.finishWithSavedHorn with the callback's map and list.
 */
final class HornFinishUiRunnable implements Runnable {
    final HornSuccessDelayRunnable parent;

    HornFinishUiRunnable(HornSuccessDelayRunnable parent) {
        super();
        this.parent = parent;
    }

    @Override public final void run() {
        this.parent.parent.horn.finishWithSavedHorn(this.parent.parent.map, this.parent.parent
                .list);
    }
}
