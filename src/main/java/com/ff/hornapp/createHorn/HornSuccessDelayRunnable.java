/*
 * Posted one second after a successful save; moves to the UI thread so HornFinishUiRunnable can
 * call finishWithSavedHorn.
 */
package com.ff.hornapp.createHorn;

final class HornSuccessDelayRunnable implements Runnable {
    final HornSaveCallback parent;

    HornSuccessDelayRunnable(HornSaveCallback parent) {
        super();
        this.parent = parent;
    }

    @Override public final void run() {
        this.parent.horn.runOnUiThread(new HornFinishUiRunnable(this));
    }
}
