package com.ff.hornapp.mainMenu;

/**
 * Sets the shared one-element flag when it runs.
 */
/*package*/ final class FlagSetter implements Runnable
{
    final HornListAdapter owner;
    final boolean[] flag;

    /*package*/ FlagSetter(HornListAdapter hornListAdapter, boolean[] done)
    {
        super();
        owner = hornListAdapter;
        flag = done;
    }

    @Override
    public final void run()
    {
        // Sets the shared one-element flag, so whoever holds the array can see that this runnable
        // has run.
        flag[0] = true;
    }
}
