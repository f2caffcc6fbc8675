/*
 * Builds the request body for a new horn from the given coordinates, the locale and CreateHorn's
 * current photo, colour and text.
 */
package com.ff.hornapp.createHorn;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import com.ff.hornapp.AppUtils;

final class NewHornParamsMap extends HashMap {
    NewHornParamsMap(CreateHorn createHorn, List<Double> coordinates, String locale) {
        this.horn = createHorn;
        this.coordinates = coordinates;
        this.lang = locale;
        // Geometry is added unless both coordinates are exactly 0.0, the values that
        // ZeroCoordinatesList and NoSchoolCoordinatesList supply.
        if ((coordinates.get(0) != 0.0) || (coordinates.get(1) != 0.0)) {
            put("geometry", new GeometryMap(this));
        }
        put("lang", locale);
        // With a photo, the message is sent untrimmed. Without one, bg names the chosen colour and
        // the message is trimmed.
        if (horn.photoBitmap != null) {
            put("image", new ImageIdMap(this));
            put("message", horn.hornText.getText().toString());
        } else {
            // bg is "themeKey:colourKey": the colorRow-th theme key, then the colorColumn-th key
            // inside that theme's map, both taken by position from key arrays.
            put("bg", (String) AppUtils.themes.keySet().toArray()[horn.colorRow]
                    + ":"
                    + (String) ((LinkedHashMap) AppUtils.themes
                    .values().toArray()[horn.colorRow]).keySet().toArray()[horn.colorColumn]);
            put("message", horn.hornText.getText().toString().trim());
        }
    }

    final CreateHorn horn;
    final List<Double> coordinates;
    final String lang;
}
