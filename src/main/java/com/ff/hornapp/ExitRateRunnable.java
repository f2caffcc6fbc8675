/*
 * Shows the rating dialog by putting a new RateDialogFragment in the rateBottom container of the
 * given activity, and logs instead of crashing when the transaction throws.
 */
package com.ff.hornapp;

import android.util.Log;

final class ExitRateRunnable implements Runnable {

    final MainAccount account;

    ExitRateRunnable(MainAccount account) {
        this.account = account;
    }

    @Override
    public final void run() {
        try {
            RateDialogFragment rateDialog = new RateDialogFragment();
            // commitAllowingStateLoss lets the commit go ahead even after the activity's state has
            // been saved.
            account.getSupportFragmentManager().beginTransaction().replace(R.id.rateBottom, rateDialog).commitAllowingStateLoss();
        }
        catch (IllegalStateException ise) {
            Log.i("Hornapp", "IllegalStateException on exit");
        }
    }

}
