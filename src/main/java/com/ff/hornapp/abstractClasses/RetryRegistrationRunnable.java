/*
 * Runs on the UI thread and starts a fresh RegisterTask, since an AsyncTask instance can execute
 * only once.
 */
package com.ff.hornapp.abstractClasses;

final class RetryRegistrationRunnable implements Runnable{
    final RetryOnUiThreadRunnable retryRunnable;

    RetryRegistrationRunnable(RetryOnUiThreadRunnable retryRunnable){
        this.retryRunnable = retryRunnable;
    }
    @Override
    final public  void run() {
        retryRunnable.task.activity.registerInBackground();
    }
}
