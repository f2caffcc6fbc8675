/*
 * UI-thread step of the one-second poll: it calls waitForSettingsThenSend again with the stored
 * id, which posts another poll if there is still no user.
 */
package com.ff.hornapp.abstractClasses;

final class SendIdOnUiRunnable implements Runnable{
    final DelayedSendIdRunnable delayed;

    SendIdOnUiRunnable(DelayedSendIdRunnable delayed){
        this.delayed = delayed;
    }
    @Override
    final public void run() {
        delayed.activity.waitForSettingsThenSend(delayed.regId);
    }
}
