/*
 * Holds the field updates for an upvote, applied through model.set. vote is always "1", and svotes
 * holds the new total only when a count is shown.
 */
package com.ff.hornapp.mainMenu;

import java.util.HashMap;

final class VoteUpCountMap extends HashMap {
    final int votes;
    final HeartImage heart;

    VoteUpCountMap(HeartImage heart, int votes) {
        super();
        this.heart = heart;
        this.votes = votes;
        if (this.heart.votesCountView.length() > 0)
        {
            this.put("svotes", String.valueOf(votes));
        }

        this.put("vote", "1");
    }
}
