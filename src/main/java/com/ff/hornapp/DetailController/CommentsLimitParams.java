/*
 * Request options with a single "limit" of 100, stored as an Integer, used for the first comments
 * load.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class CommentsLimitParams extends HashMap {
    final DetailFragment fragment;

    CommentsLimitParams(DetailFragment detailfragment) {
        super();
        fragment = detailfragment;
        put("limit", 100);
    }
}
