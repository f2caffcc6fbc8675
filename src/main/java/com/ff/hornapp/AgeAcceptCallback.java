/*
 * Age-check callback created when the welcome slide-out ends: on dismissal it hides the owner's
 * second panel, records that the welcome view was shown and announces the preference change.
 */
package com.ff.hornapp;

import android.view.View;

import com.ff.hornapp.age.AgeCallback;

final class AgeAcceptCallback implements AgeCallback {
    final AgeControllerListener parent;

    AgeAcceptCallback(AgeControllerListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onDismiss() {
        this.parent.owner.secondPanel.setVisibility(View.GONE);
        this.parent.owner.editor.putBoolean("welcomeViewShown", true);
        this.parent.owner.editor.commit();
        // The flag has been written synchronously before MainAccount is told of the change.
        MainAccount.notifyBackupChanged();
    }
}
