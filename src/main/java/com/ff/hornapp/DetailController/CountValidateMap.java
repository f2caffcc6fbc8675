/*
 * Second argument to the horn's count update, carrying validate = "false" alongside the new scomms
 * value.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class CountValidateMap extends HashMap {
    final CommentPostCallback outer;

    CountValidateMap(CommentPostCallback outer) {
        super();
        this.outer = outer;
        put("validate", "false");
    }
}
