/*
 * Conditions map for paging the nearby list: key "5" holds the entry with the last loaded horn's
 * id.
 */
package com.ff.hornapp.mainMenu.fragments;

import java.util.HashMap;

final class NearbyLastHornParams extends HashMap {

    NearbyLastHornParams(NearbyHornsFragment f){
        fragment = f;
        put("5", new NearbyLastHornIdEntry(this));
    }

    final NearbyHornsFragment fragment;
}
