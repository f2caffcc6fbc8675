/*
 * Puts the id of item 0 of the fragment's commentsSource under "id"; the source must hold at least
 * one item when this map is built.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class FirstCommentIdParams extends HashMap {
    final CommentsRequestParams params;

    FirstCommentIdParams(CommentsRequestParams commentsrequestparams) {
        super();
        params = commentsrequestparams;
        put("id", params.fragment.commentsSource.getItem(0).id);
    }
}
