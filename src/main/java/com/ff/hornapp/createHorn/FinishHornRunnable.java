package com.ff.hornapp.createHorn;

/**
 * Final step of the animation path: hands the stored map and list to CreateHorn.saveHorn on the UI
 * thread.
 */
final class FinishHornRunnable implements Runnable {
    final DelayedFinishRunnable runnable;

    FinishHornRunnable(DelayedFinishRunnable runnable) {
        super();
        this.runnable = runnable;
    }

    @Override public final void run() {
        CreateHorn.saveHorn(this.runnable.listener.horn, this.runnable.listener.map, this.runnable
                .listener.list);
    }
}
