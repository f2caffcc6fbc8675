/*
 * Writes the "svotes" string captured in VoteSetCallback back onto the horn after a successful
 * fetch.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class SvotesParams extends HashMap {
    final VoteSetCallback callback;

    SvotesParams(VoteSetCallback votesetcallback) {
        super();
        callback = votesetcallback;
        put("svotes", callback.value);
    }
}
