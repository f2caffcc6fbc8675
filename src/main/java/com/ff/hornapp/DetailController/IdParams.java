/*
 * Map with a fixed "id" of "1", stored alongside the heart view it was built for.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class IdParams extends HashMap {
    final com.ff.hornapp.DetailController.CommentHeartImage heart;

    IdParams(com.ff.hornapp.DetailController.CommentHeartImage view) {
        super();
        heart = view;
        put("id", "1");
    }
}
