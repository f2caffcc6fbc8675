/*
 * Carries the same captured "svotes" value as SvotesParams, applied when the horn fetch fails.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class SvotesRetryParams extends HashMap {
    final VoteSetCallback callback;

    SvotesRetryParams(VoteSetCallback votesetcallback) {
        super();
        callback = votesetcallback;
        put("svotes", callback.value);
    }
}
