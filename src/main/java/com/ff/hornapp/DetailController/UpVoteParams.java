/*
 * Comment field values that set "vote" to "1", holding the heart view the vote belongs to.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class UpVoteParams extends HashMap {
    final com.ff.hornapp.DetailController.CommentHeartImage heart;

    UpVoteParams(com.ff.hornapp.DetailController.CommentHeartImage view) {
        super();
        heart = view;
        put("vote", "1");
    }
}
