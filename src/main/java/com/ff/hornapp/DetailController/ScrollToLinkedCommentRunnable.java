/*
 * Scrolls the comment list to the comment whose id is stored in the horn's "cid" value, then
 * blanks the stored comment ids.
 */
package com.ff.hornapp.DetailController;

import android.os.Build;

import com.ff.hornapp.fflibs.network.RemoteModel;

final class ScrollToLinkedCommentRunnable implements Runnable
{
    final DetailFragment host;

    ScrollToLinkedCommentRunnable(DetailFragment host)
    {
        this.host = host;
    }

    @Override
    public final void run()
    {
        RemoteModel comment = host.commentsSource.findById((String) host.horn.getValue("cid"));

        if (comment != null)
        {
            int currentIndex = host.adapter.items.indexOf(comment);
            // An index of 0 (the first comment) or -1 (not in the adapter) does nothing, and in
            // that case the ids are left in place.
            if (currentIndex > 0)
            {
                if (currentIndex < host.adapter.items.size() - 1)
                {
                    // One is added before the index is passed to the list, so adapter index 4
                    // becomes list position 5.
                    currentIndex += 1;
                    int listHeight = host.commentsList.getHeight();
                    // Past index 15, or before Honeycomb, it jumps straight there and places the
                    // row half the list's height from the top; otherwise it animates the scroll.
                    if (currentIndex > 15 || Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
                    {
                        host.commentsList.setSelectionFromTop(currentIndex, listHeight / 2);
                    }
                    else
                    {
                        host.commentsList.smoothScrollToPosition(currentIndex);
                    }
                }
                else
                // this is the last entry
                {
                    host.scrollToBottom();
                }

                // clear the comment ids without validation
                host.horn.set(new EmptyCommentIdsParams(this), new ValidateFalseParams(this));
            }
        }
    }
}
