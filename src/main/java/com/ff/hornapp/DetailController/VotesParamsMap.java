/*
 * Request values for a vote. "svotes" holds the given count as a decimal string, so 7 gives "7",
 * and "vote" is set to "1".
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class VotesParamsMap extends HashMap
{
    final CommentHeartImage heartImage;
    final int votes;

    VotesParamsMap(CommentHeartImage heartImage, int votes)
    {
        super();
        this.heartImage = heartImage;
        this.votes = votes;

        this.put("svotes", String.valueOf(votes));
        this.put("vote", "1");
    }
}
