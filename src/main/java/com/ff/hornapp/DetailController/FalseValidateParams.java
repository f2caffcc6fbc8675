/*
 * Options map holding only "validate" set to the string "false", stored with a heart view.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class FalseValidateParams extends HashMap {
    final com.ff.hornapp.DetailController.CommentHeartImage heart;

    FalseValidateParams(com.ff.hornapp.DetailController.CommentHeartImage view) {
        super();
        heart = view;
        put("validate", "false");
    }
}
