/*
 * Approve button of the store prompt: opens the app's store page, logs the approval and removes
 * the rating fragment.
 */
package com.ff.hornapp;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.flurry.android.FlurryAgent;

final class RateApproveListener implements DialogInterface.OnClickListener {
    final RateDialogFragment fragment;

    RateApproveListener(RateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Uri marketUri = Uri.parse("market://details?id=" + this.fragment.getActivity().getPackageName());
        Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);

        try {
            this.fragment.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            // Runs when no installed app handles market: links; the same page is opened through
            // its web address instead.
            this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + this.fragment.getActivity().getPackageName())));
        }

        FlurryAgent.logEvent("RateOnAppMarketApproved");
        // Removing the fragment here ends the GOOD path, since SlideOutEndListener leaves it in
        // place.
        this.fragment.getFragmentManager().beginTransaction().remove(this.fragment).commit();
    }
}
