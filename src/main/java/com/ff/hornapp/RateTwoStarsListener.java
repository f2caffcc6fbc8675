/*
 * Two-star tap: fills two stars, schedules the BAD slide-out, and logs "BadRateApp" with rate 2.
 */
package com.ff.hornapp;

import android.view.View;

import com.flurry.android.FlurryAgent;

final class RateTwoStarsListener implements View.OnClickListener {
    final RateDialogFragment fragment;

    RateTwoStarsListener(RateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View clicked) {
        this.fragment.highlightStars(2);
        this.fragment.slideOut(RateAction.BAD);
        FlurryAgent.logEvent("BadRateApp", new BadRateParams(this.fragment, 2));
    }
}
