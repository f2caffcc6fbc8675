/*
 * Request options with "limit" 100, the same content as CommentsLimitParams, used for the refresh
 * query.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class PageLimitParams extends HashMap {
    final DetailFragment fragment;

    PageLimitParams(DetailFragment detailfragment) {
        super();
        fragment = detailfragment;
        put("limit", 100);
    }
}
