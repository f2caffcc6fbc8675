/*
 * Carries a comment save event onto the UI thread. In the refresh case it unregisters the
 * fragment's event listener, hides the loading indicator and rebuilds the adapter's list from the
 * comment source, then scrolls to the linked comment.
 */
package com.ff.hornapp.DetailController;

import android.os.Build;
import android.view.View;

import com.ff.hornapp.fflibs.network.ModeConstants;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.Map;

final class CommentEventRunnable implements Runnable
{
    final CommentEventListener host;
    final int mode;
    final Map event;

    CommentEventRunnable(CommentEventListener host, int mode, Map event)
    {
        this.host = host;
        this.mode = mode;
        this.event = event;
    }

    @Override
    public final void run()
    {
        // Only MODE_CHANGED with no event payload triggers a refresh. Every other combination is
        // ignored.
        if (mode == ModeConstants.MODE_CHANGED && event == null)
        // redraw list
        {
            host.host.horn.deleteEventListener(host.host.eventListener);
            host.host.loadingIndicator.setVisibility(View.GONE);
            // At or below Honeycomb the alpha is also forced to 0 through ViewHelper, the
            // nineoldandroids helper for view properties.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB)
            {
                ViewHelper.setAlpha(host.host.loadingIndicator, 0f);
            }

            // The source items are copied into a new ArrayList, and that copy is marked and given
            // to the adapter.
            ArrayList oldList = new ArrayList(host.host.commentsSource.getItems());
            host.host.markLinkedComments(oldList);
            host.host.adapter.setItems(oldList);
            host.host.scrollToLinkedComment();
        }
    }
}
