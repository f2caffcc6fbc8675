/*
 * Runnable posted 5 seconds after a failed attempt; it moves the retry to the activity's UI
 * thread.
 */
package com.ff.hornapp.abstractClasses;

final class RetryOnUiThreadRunnable implements Runnable {
    final RegisterTask task;

    RetryOnUiThreadRunnable(RegisterTask task){
        this.task = task;
    }

    @Override
    final public void run() {
        task.activity.runOnUiThread(new RetryRegistrationRunnable(this));
    }
}
