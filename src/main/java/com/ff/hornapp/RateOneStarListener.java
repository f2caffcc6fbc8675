/*
 * One-star tap: fills one star, schedules the BAD slide-out that ends in a thank-you message, and
 * logs "BadRateApp" with rate 1.
 */
package com.ff.hornapp;

import android.view.View;

import com.flurry.android.FlurryAgent;

final class RateOneStarListener implements View.OnClickListener {
    final RateDialogFragment fragment;

    RateOneStarListener(RateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View clicked) {
        this.fragment.highlightStars(1);
        this.fragment.slideOut(RateAction.BAD);
        FlurryAgent.logEvent("BadRateApp", new BadRateParams(this.fragment, 1));
    }
}
