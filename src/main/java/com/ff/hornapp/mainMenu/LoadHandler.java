package com.ff.hornapp.mainMenu;

import android.os.Handler;
import android.os.Message;

/**
 * Hands HornLoader's results to its listener once the worker has finished.
 */
/*package*/ final class LoadHandler extends Handler
{
    final HornLoader owner;

    /*package*/ LoadHandler(HornLoader loader)
    {
        // Built on the thread that calls start, which is where handleMessage will then run.
        super();
        owner = loader;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        if (owner.listener != null)
        {
            owner.listener.onResult(owner.results);
        }
        // The listener is told before loaded is set, so getResults still returns null inside
        // onResult.
        owner.loaded = true;
    }
}
