/*
 * Turns a push payload into string parameters: "id" is always written, "idx" is stored as
 * "notificationid", and "show_vote", "cid" and "pcid" are copied only when present.
 */
package com.ff.hornapp;

import java.util.HashMap;
import java.util.Map;

final class DeletedCommentVotePayloadMap extends HashMap {
    final GcmIntentService service;
    final Map source;

    DeletedCommentVotePayloadMap(GcmIntentService service, Map source) {
        this.service = service;
        this.source = source;
        // A missing id still gets an entry, since String.valueOf on null yields the text "null".
        this.put("id", String.valueOf(source.get("id")));
        if (source.get("show_vote") != null) {
            this.put("show_vote", String.valueOf(source.get("show_vote")));
        }

        if (source.get("idx") != null) {
            this.put("notificationid", String.valueOf(source.get("idx")));
        }

        if (source.get("cid") != null) {
            this.put("cid", String.valueOf(source.get("cid")));
        }

        if (source.get("pcid") != null) {
            this.put("pcid", String.valueOf(source.get("pcid")));
        }

    }
}
