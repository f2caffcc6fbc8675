/*
 * Three-star tap: fills three stars and takes the BAD path, logging "BadRateApp" with rate 3;
 * three counts as a bad rating.
 */
package com.ff.hornapp;

import android.view.View;

import com.flurry.android.FlurryAgent;

final class RateThreeStarsListener implements View.OnClickListener {
    final RateDialogFragment fragment;

    RateThreeStarsListener(RateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View clicked) {
        this.fragment.highlightStars(3);
        this.fragment.slideOut(RateAction.BAD);
        FlurryAgent.logEvent("BadRateApp", new BadRateParams(this.fragment, 3));
    }
}
