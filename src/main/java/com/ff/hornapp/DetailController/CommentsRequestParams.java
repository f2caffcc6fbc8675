/*
 * Query conditions for a refresh, mapping key "5" to a nested map that holds the first loaded
 * comment's id.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class CommentsRequestParams extends HashMap {
    final DetailFragment fragment;

    CommentsRequestParams(DetailFragment detailfragment) {
        super();
        fragment = detailfragment;
        put("5", new FirstCommentIdParams(this));
    }
}
