/*
 * Extra map passed with each comment post, holding the single entry convertTime = "true".
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class ConvertTimeParamsMap extends HashMap {
    final CommentSendListener outer;

    ConvertTimeParamsMap(CommentSendListener outer) {
        super();
        this.outer = outer;
        put("convertTime", "true");
    }
}
