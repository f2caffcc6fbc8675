/*
 * Receives save-listener results for comments and moves them to the UI thread by posting a
 * CommentEventRunnable that carries the mode and the event.
 */
package com.ff.hornapp.DetailController;

import java.util.Map;

import com.ff.hornapp.fflibs.network.SaveListener;

final class CommentEventListener implements SaveListener
{
    final DetailFragment host;

    CommentEventListener(DetailFragment host)
    {
        this.host = host;
    }

    @Override
    public final void onResult(int mode, Map event, SaveListener listener)
    {
        // A detached fragment has no activity, so the result is dropped instead of posted.
        if (host.getActivity() != null)
        {
            host.getActivity().runOnUiThread(new CommentEventRunnable(this, mode, event));
        }
    }
}
