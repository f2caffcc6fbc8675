/*
 * Holds the single update scomms = count that CommentPostCallback applies to the horn after a
 * comment posts.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class CommentCountMap extends HashMap {
    final String count;
    final CommentPostCallback outer;

    CommentCountMap(CommentPostCallback outer, String count) {
        super();
        this.outer = outer;
        this.count = count;
        put("scomms", count);
    }
}
