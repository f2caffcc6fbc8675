/*
 * Request options {"remove": "true"} for FetchCallback's queued category request.
 */
package com.ff.hornapp.settings;

import java.util.HashMap;

final class RemoveParams extends HashMap {
    final FetchCallback parent;

    RemoveParams(FetchCallback parent) {
        this.parent = parent;
        put("remove", "true");
    }
}
