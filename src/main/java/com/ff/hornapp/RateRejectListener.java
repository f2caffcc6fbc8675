/*
 * Declines the store prompt shown after a good rating: logs "RateOnAppMarketRejected" and removes
 * the rating fragment; "alreadyRated" was already stored when the prompt opened.
 */
package com.ff.hornapp;

import android.content.DialogInterface;

import com.flurry.android.FlurryAgent;

final class RateRejectListener implements DialogInterface.OnClickListener {
    final RateDialogFragment fragment;

    RateRejectListener(RateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FlurryAgent.logEvent("RateOnAppMarketRejected");
        this.fragment.getFragmentManager().beginTransaction().remove(this.fragment).commit();
    }
}
