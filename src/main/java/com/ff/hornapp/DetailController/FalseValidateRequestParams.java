/*
 * Holds only "validate" mapped to "false", the same content as FalseValidateParams, together with
 * a heart view.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class FalseValidateRequestParams extends HashMap {
    final com.ff.hornapp.DetailController.CommentHeartImage heart;

    FalseValidateRequestParams(com.ff.hornapp.DetailController.CommentHeartImage view) {
        super();
        heart = view;
        put("validate", "false");
    }
}
