/*
 * Comment field values that set "vote" to "-1", held together with the heart view the vote belongs
 * to.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class DownVoteParams extends HashMap {
    final com.ff.hornapp.DetailController.CommentHeartImage heart;

    DownVoteParams(com.ff.hornapp.DetailController.CommentHeartImage view) {
        super();
        heart = view;
        put("vote", "-1");
    }
}
