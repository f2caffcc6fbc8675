/*
 * Outer conditions map for the nearby list: key "0" holds a NearbyLanguageEntry, which reads this
 * object's language, so the constructor assigns language before the put.
 */
package com.ff.hornapp.mainMenu.fragments;

import java.util.HashMap;

final class NearbyLanguageParams extends HashMap {

    NearbyLanguageParams(NearbyHornsFragment f, String s) {
        fragment = f;
        language = s;
        put("0", new NearbyLanguageEntry(this));
    }

    final NearbyHornsFragment fragment;
    final String language;
}
