/*
 * Five-star tap: fills all five stars, schedules the GOOD slide-out that leads to the store
 * prompt, and logs "GoodRateApp" with rate 5.
 */
package com.ff.hornapp;

import android.view.View;

import com.flurry.android.FlurryAgent;

final class RateFiveStarsListener implements View.OnClickListener {
    final RateDialogFragment fragment;

    RateFiveStarsListener(RateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View clicked) {
        this.fragment.highlightStars(5);
        this.fragment.slideOut(RateAction.GOOD);
        FlurryAgent.logEvent("GoodRateApp", new GoodRateParams(this.fragment, 5));
    }
}
