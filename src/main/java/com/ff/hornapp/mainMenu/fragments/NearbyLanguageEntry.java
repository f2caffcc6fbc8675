/*
 * Inner condition map that puts the chosen language under "lang"; NearbyLanguageParams nests it
 * under key "0".
 */
package com.ff.hornapp.mainMenu.fragments;

import java.util.HashMap;

final class NearbyLanguageEntry extends HashMap {

    NearbyLanguageEntry(NearbyLanguageParams p){
        params = p;
        put("lang", params.language);
    }

    final NearbyLanguageParams params;
}
