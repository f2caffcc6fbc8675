/*
 * Request parameters pairing the uploaded photo's id with imageSource; photoUploader must be
 * non-null when this is built.
 */
package com.ff.hornapp.createHorn;

import java.util.HashMap;

final class HornParamsMap extends HashMap {
    final CreateHorn horn;

    HornParamsMap(CreateHorn horn) {
        super();
        this.horn = horn;
        this.put("id", this.horn.photoUploader.id);
        this.put("itype", this.horn.imageSource);
    }
}
