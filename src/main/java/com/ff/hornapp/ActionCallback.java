/*
 * No-argument callback; the account's pendingAgreement holds one and runs it after an agreement
 * view fades out.
 */
package com.ff.hornapp;

public interface ActionCallback {
    void onAction();
}
