/*
 * Replaces whatever is in the ageController container with a new AgeFragment that has been set up
 * with show(true, null).
 */
package com.ff.hornapp;

import android.util.Log;

import com.ff.hornapp.age.AgeFragment;

final class ExitTransactionRunnable implements Runnable
{
    final AgeNoticePoster controller;

    ExitTransactionRunnable(AgeNoticePoster controller)
    {
        this.controller = controller;
    }

    @Override
    public final void run()
    {
        try
        {
            AgeFragment ageFragment = new AgeFragment();
            ageFragment.show(true, null);

            // commitAllowingStateLoss lets the commit go through even after state has been saved.
            // An IllegalStateException from this block is logged and swallowed.
            controller.account.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.ageController, ageFragment)
                    .commitAllowingStateLoss();

        }
        catch (IllegalStateException e)
        {
            Log.i("Hornapp", "IllegalStateException on exit");
        }
    }
}
