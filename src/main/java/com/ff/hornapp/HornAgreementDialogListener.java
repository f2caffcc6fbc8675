/*
 * Accept handler for the horn agreement dialog: stores "acceptHornPostAgreement", signals the
 * change, then fades out the agreement view, which HornAgreementFadeListener hides when the fade
 * ends.
 */
package com.ff.hornapp;

import android.content.DialogInterface;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

final class HornAgreementDialogListener implements DialogInterface.OnClickListener {
    final HornAgreementClickListener parent;

    HornAgreementDialogListener(HornAgreementClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.parent.editor.putBoolean("acceptHornPostAgreement", true);
        this.parent.editor.commit();
        MainAccount.notifyBackupChanged();
        Animation fadeOut = AnimationUtils.loadAnimation(this.parent.account, R.anim.alpha_fadeout);
        // The listener is attached before startAnimation so the end callback is in place when the
        // fade starts.
        fadeOut.setAnimationListener(new HornAgreementFadeListener(this));
        this.parent.view.startAnimation(fadeOut);
    }
}
