/*
 * Holds a comment list that loaded before the blur task finished, and passes it to
 * onCommentsLoaded when onDone is called.
 */
package com.ff.hornapp.DetailController;

import java.util.ArrayList;

final class PendingCommentsCallback implements SimpleCallback
{
    final CommentLoadCallback parent;
    final ArrayList list;

    PendingCommentsCallback(CommentLoadCallback parent, ArrayList list)
    {
        this.parent = parent;
        this.list = list;
    }

    @Override
    public final void onDone()
    {
        parent.host.onCommentsLoaded(list);
    }
}
