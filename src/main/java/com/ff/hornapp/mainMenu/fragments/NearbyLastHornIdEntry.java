/*
 * Puts the id of the fragment's last loaded item under "id". The item list must be non-empty,
 * otherwise size() - 1 is -1.
 */
package com.ff.hornapp.mainMenu.fragments;

import java.util.HashMap;

final class NearbyLastHornIdEntry extends HashMap {

    NearbyLastHornIdEntry(NearbyLastHornParams o){
        parent = o;
        put("id", parent.fragment.getModel().getItem(parent.fragment.getModel().getItems().size() - 1).id);
    }

    final NearbyLastHornParams parent;
}
