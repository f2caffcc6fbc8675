/*
 * Map of the wall post arguments owner_id, message and attachments, handed to VKParameters. The
 * fields keep the same three values.
 */
package com.ff.hornapp.settings.vkmeet;

import java.util.HashMap;

final class WallPostParams extends HashMap {

    final String ownerId;
    final String message;
    final String attachments;

    WallPostParams(String owner, String msg, String att) {
        ownerId = owner;
        message = msg;
        attachments = att;
        put("owner_id", ownerId);
        put("message", message);
        put("attachments", attachments);
    }
}
