/*
 * Set options "validate" "false" and "silent" "true", used when the horn fetch succeeds.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class SilentValidateParams extends HashMap {
    final VoteSetCallback callback;

    SilentValidateParams(VoteSetCallback votesetcallback) {
        super();
        callback = votesetcallback;
        put("validate", "false");
        put("silent", "true");
    }
}
