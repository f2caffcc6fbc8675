/*
 * After the horn agreement fade-out, takes the view out of the layout and runs the account's
 * pending action, the same slot PostAgreementFadeListener uses.
 */
package com.ff.hornapp;

import android.view.View;
import android.view.animation.Animation;

final class HornAgreementFadeListener implements Animation.AnimationListener {
    final HornAgreementDialogListener parent;

    HornAgreementFadeListener(HornAgreementDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE frees the view's layout space as well as hiding it.
        this.parent.parent.view.setVisibility(View.GONE);
        // pendingAgreement may be null; it is called only when set.
        if (this.parent.parent.account.pendingAgreement != null) {
            this.parent.parent.account.pendingAgreement.onAction();
        }

    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
