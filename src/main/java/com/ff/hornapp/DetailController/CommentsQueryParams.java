/*
 * Request options setting "add", "reversePortion" and "convertTime" to the string "true", passed
 * with the refresh comments query.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class CommentsQueryParams extends HashMap {
    final DetailFragment fragment;

    CommentsQueryParams(DetailFragment detailfragment) {
        super();
        fragment = detailfragment;
        put("add", "true");
        put("reversePortion", "true");
        put("convertTime", "true");
    }
}
