/*
 * Four-star tap: fills four stars, schedules the GOOD slide-out, and logs "GoodRateApp" with rate
 * 4; four counts as a good rating here.
 */
package com.ff.hornapp;

import android.view.View;

import com.flurry.android.FlurryAgent;

final class RateFourStarsListener implements View.OnClickListener {
    final RateDialogFragment fragment;

    RateFourStarsListener(RateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View clicked) {
        this.fragment.highlightStars(4);
        this.fragment.slideOut(RateAction.GOOD);
        FlurryAgent.logEvent("GoodRateApp", new GoodRateParams(this.fragment, 4));
    }
}
