/*
 * Puts the id of the NewHornsFragment's last loaded item under "id". This needs at least one item,
 * since size() - 1 is -1 otherwise.
 */
package com.ff.hornapp.mainMenu.fragments;

import java.util.HashMap;

final class NewHornsLastHornIdEntry extends HashMap {

    NewHornsLastHornIdEntry(NewHornsLastHornParams o){
        parent = o;
        put("id", parent.fragment.getModel().getItem(parent.fragment.getModel().getItems().size() - 1).id);
    }

    final NewHornsLastHornParams parent;
}
