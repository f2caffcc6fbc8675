/*
 * Options map with validate = "false", passed with the new comment's local values in
 * CommentPostCallback.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class PostValidateMap extends HashMap {
    final CommentPostCallback outer;

    PostValidateMap(CommentPostCallback outer) {
        super();
        this.outer = outer;
        put("validate", "false");
    }
}
