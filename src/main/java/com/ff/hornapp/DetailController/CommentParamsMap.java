/*
 * Request body for posting a comment: the message always, and parent_id only for a reply, so a
 * top-level comment sends no parent key.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class CommentParamsMap extends HashMap {
    final String message;
    final String parentId;
    final CommentSendListener outer;

    CommentParamsMap(CommentSendListener outer, String message, String parentId) {
        super();
        this.outer = outer;
        this.message = message;
        this.parentId = parentId;
        put("message", message);
        if (parentId != null) {
            put("parent_id", parentId);
        }
    }
}
