/*
 * Sets a comment's "vote" to "-1" and its "svotes" to the given count, written as a decimal
 * string.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class DownVoteWithCountParams extends HashMap {
    final com.ff.hornapp.DetailController.CommentHeartImage heart;
    final int votes;

    DownVoteWithCountParams(com.ff.hornapp.DetailController.CommentHeartImage view, int votes) {
        super();
        heart = view;
        this.votes = votes;
        put("svotes", String.valueOf(votes));
        put("vote", "-1");
    }
}
