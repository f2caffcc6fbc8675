/*
 * Conditions map for paging new horns: key "5" holds the entry with the last loaded item's id.
 */
package com.ff.hornapp.mainMenu.fragments;

import java.util.HashMap;

final class NewHornsLastHornParams extends HashMap {

    NewHornsLastHornParams(NewHornsFragment f){
        fragment = f;
        put("5", new NewHornsLastHornIdEntry(this));
    }

    final NewHornsFragment fragment;
}
