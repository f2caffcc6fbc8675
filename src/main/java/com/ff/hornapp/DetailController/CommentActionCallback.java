/*
 * Forwards the result of a comment action to DetailFragment.applyCommentResults, passing the
 * response map on completion or null on error, so the fragment handles both outcomes through one
 * path.
 */
package com.ff.hornapp.DetailController;

import java.util.Map;

import com.ff.hornapp.fflibs.network.ErrorCallback;

final class CommentActionCallback implements ErrorCallback
{
    final DetailFragment host;

    CommentActionCallback(DetailFragment host)
    {
        this.host = host;
    }

    @Override
    public final void onError(String error)
    {
        host.applyCommentResults(null);
    }

    @Override
    public final void onComplete(Map data)
    {
        host.applyCommentResults(data);
    }
}
