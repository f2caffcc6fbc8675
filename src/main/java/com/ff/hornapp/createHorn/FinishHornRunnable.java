package com.ff.hornapp.createHorn;

/**
 * Final step of the animation path: hands the stored map and list to CreateHorn.finishWithSavedHorn on the UI
 * thread.
 */
final class FinishHornRunnable implements Runnable {
    final DelayedFinishRunnable runnable;

    FinishHornRunnable(DelayedFinishRunnable runnable) {
        super();
        this.runnable = runnable;
    }

    @Override public final void run() {
        this.runnable.listener.horn.finishWithSavedHorn(this.runnable.listener.map, this.runnable
                .listener.list);
    }
}
