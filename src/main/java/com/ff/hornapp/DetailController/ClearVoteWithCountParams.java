/*
 * Map of comment field values that clears the comment's "vote" to "0" and sets its "svotes" count
 * to the given number as a string.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class ClearVoteWithCountParams extends HashMap {
    final com.ff.hornapp.DetailController.CommentHeartImage heart;
    final int votes;

    ClearVoteWithCountParams(com.ff.hornapp.DetailController.CommentHeartImage view, int votes) {
        super();
        heart = view;
        this.votes = votes;
        put("svotes", String.valueOf(votes));
        put("vote", "0");
    }
}
