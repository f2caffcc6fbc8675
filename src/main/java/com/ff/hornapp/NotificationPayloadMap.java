package com.ff.hornapp;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the horn's model hash that a notification's intent carries from a push payload; "id" is
 * always set, even when null ("null"), the others only if present.
 */
final class NotificationPayloadMap extends HashMap {
    final GcmIntentService service;
    final Map source;

    NotificationPayloadMap(GcmIntentService service, Map source) {
        this.service = service;
        this.source = source;
        this.put("id", String.valueOf(source.get("id")));
        if (source.get("show_vote") != null) {
            this.put("show_vote", String.valueOf(source.get("show_vote")));
        }

        if (source.get("idx") != null) {
            // The payload's "idx" is stored under the key "notificationid".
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
