package com.ff.hornapp.mainMenu;

import java.util.HashMap;

/**
 * Fields set on the model for an upvote: "vote" is always "1", and "svotes" only when the count
 * label is not empty.
 */
final class VoteRequestParams extends HashMap {
    final int votes;
    final HeartImage heart;

    VoteRequestParams(HeartImage heart, int votes) {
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
