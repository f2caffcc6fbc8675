/*
 * Refreshes the comment list on the UI thread. It hides the loading indicator, copies the source
 * items, marks linked comments in the copy, hands the copy to the adapter and scrolls to the
 * linked comment.
 */
package com.ff.hornapp.DetailController;

import android.os.Build;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;

final class ListRefreshRunnable implements Runnable
{
    final DetailFragment host;

    ListRefreshRunnable(DetailFragment host)
    {
        this.host = host;
    }

    @Override
    public final void run()
    {
        host.loadingIndicator.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB)
        {
            ViewHelper.setAlpha(host.loadingIndicator, 0f);
        }

        ArrayList oldList = new ArrayList(host.commentsSource.getItems());
        // Marking happens before setItems, so the adapter receives a list that is already marked.
        host.markLinkedComments(oldList);
        host.adapter.setItems(oldList);
        host.scrollToLinkedComment();
    }
}
