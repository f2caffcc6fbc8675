/*
 * Ends the post agreement fade: the view becomes GONE and, if the account holds a pending action,
 * it runs.
 */
package com.ff.hornapp;

import android.view.View;
import android.view.animation.Animation;

final class PostAgreementFadeListener implements Animation.AnimationListener {
    final PostAgreementClickListener parent;

    PostAgreementFadeListener(PostAgreementClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.parent.view.setVisibility(View.GONE);
        // pendingAgreement is shared with HornAgreementFadeListener, so either agreement's fade
        // can trigger it.
        if (this.parent.account.pendingAgreement != null) {
            this.parent.account.pendingAgreement.onAction();
        }

    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
