/*
 * Map holding the single entry validate = "false", kept together with its CommentHeartImage.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class HeartValidateMap extends HashMap {
    final CommentHeartImage heartImage;

    HeartValidateMap(CommentHeartImage heartImage) {
        super();
        this.heartImage = heartImage;
        put("validate", "false");
    }
}
