/*
 * Posted with a one-second delay while no current user exists. It moves the same send call to the
 * UI thread, so the check repeats every second.
 */
package com.ff.hornapp.abstractClasses;

final class DelayedSendIdRunnable implements Runnable {
    final PushRegistrationActivity activity;
    final String regId;

    DelayedSendIdRunnable(PushRegistrationActivity activity, String regId) {
        this.activity = activity;
        this.regId = regId;
    }

    @Override
    final public void run() {
        activity.runOnUiThread(new SendIdOnUiRunnable(this));
    }
}
