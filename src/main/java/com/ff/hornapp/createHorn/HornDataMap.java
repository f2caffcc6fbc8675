/*
 * Builds the display data for a saved horn. It holds centroid coordinates from the given list, a
 * creation label built from the horn's "dtc" value, and vote and comment counts that start at "0".
 */
package com.ff.hornapp.createHorn;

import com.ff.hornapp.fflibs.DateLabel;

import java.util.HashMap;
import java.util.List;

final class HornDataMap extends HashMap {
    final CreateHorn horn;
    final List list;
    final HashMap map;

    HornDataMap(CreateHorn horn, List list, HashMap map) {
        super();
        this.horn = horn;
        this.list = list;
        this.map = map;
        this.put("centroid", new CoordinatesMap(this));
        // "dtc" must be a numeric string; Long.valueOf throws on anything else.
        this.put("stringTime", new DateLabel(Long.valueOf(((String)horn.horn.getValue("dtc"))))
                .displayText);
        this.put("svotes", "0");
        this.put("scomms", "0");
        // The uploaded link is copied into the horn's image map only when the passed map has an
        // image and the uploader exists and has a link.
        if(map.get("image") != null && horn.photoUploader != null && horn.photoUploader
                .getValue("link") != null) {
            horn.horn.getMap("image").put("link", horn.photoUploader.getValue("link"));
        }
    }
}
