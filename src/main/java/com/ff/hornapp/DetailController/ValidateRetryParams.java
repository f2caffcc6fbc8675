/*
 * Options holding only "validate" "false", paired with SvotesRetryParams when the horn fetch
 * fails.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class ValidateRetryParams extends HashMap {
    final VoteSetCallback callback;

    ValidateRetryParams(VoteSetCallback votesetcallback) {
        super();
        callback = votesetcallback;
        put("validate", "false");
    }
}
