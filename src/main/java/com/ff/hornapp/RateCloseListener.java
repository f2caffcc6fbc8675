/*
 * Close tap on the rating panel: resets "rateRunsCount" to 0 without setting "alreadyRated",
 * slides the panel away at once and logs "CloseRateApp".
 */
package com.ff.hornapp;

import android.view.View;

import com.flurry.android.FlurryAgent;

final class RateCloseListener implements View.OnClickListener {
    final RateDialogFragment fragment;

    RateCloseListener(RateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View clicked) {
        this.fragment.editor.putInt("rateRunsCount", 0);
        this.fragment.editor.commit();
        MainAccount.notifyBackupChanged();
        this.fragment.slideOut(RateAction.CLOSE);
        FlurryAgent.logEvent("CloseRateApp");
    }
}
