/*
 * Prepares the fragment's blur task and starts it. On Honeycomb and later it uses the thread pool
 * executor, because plain execute runs tasks one at a time there; older versions call execute.
 */
package com.ff.hornapp.DetailController;

import android.os.AsyncTask;
import android.os.Build;

final class ExecuteBlurTaskRunnable implements Runnable {
    final DelayedBlurRunnable outer;

    ExecuteBlurTaskRunnable(DelayedBlurRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        DetailFragment.prepareBlur(outer.outer.fragment);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            outer.outer.fragment.blurTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            outer.outer.fragment.blurTask.execute();
        }
    }
}
