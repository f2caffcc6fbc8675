/*
 * Map for a neutral vote: "vote" is "0", and "svotes" holds the given count as a string only when
 * the HeartImage's votes count view currently shows text.
 */
package com.ff.hornapp.mainMenu;

import java.util.HashMap;

/*package*/ final class NeutralVoteCountMap extends HashMap
{
    final HeartImage heartImage;
    final int voteCount;

    /*package*/ NeutralVoteCountMap(HeartImage image, int count)
    {
        super();
        heartImage = image;
        voteCount = count;
        if (heartImage.votesCountView.length() > 0)
        {
            put("svotes", String.valueOf(voteCount));
        }
        put("vote", "0");
    }
}
