package com.ff.hornapp.mainMenu;

import android.view.ViewGroup;

/**
 * Detaches the faded-out helper box and drops the adapter's reference to it.
 */
/*package*/ final class ViewRemover implements Runnable
{
    final HelperFadeListener owner;

    /*package*/ ViewRemover(HelperFadeListener listener)
    {
        super();
        owner = listener;
    }

    @Override
    public final void run()
    {
        ((ViewGroup)owner.owner.owner.callbackOwner.feedAdapter.helperBox.getParent()).removeView(owner.owner.owner.callbackOwner.feedAdapter.helperBox);
        // Clearing the field drops the reference to the detached box; later code must handle a
        // null helperBox.
        owner.owner.owner.callbackOwner.feedAdapter.helperBox = null;
    }
}
