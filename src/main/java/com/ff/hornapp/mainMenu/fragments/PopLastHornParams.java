/*
 * Conditions map for paging popular horns: key "5" holds a RatingParams map built from this object
 * after fragment is assigned.
 */
package com.ff.hornapp.mainMenu.fragments;

import java.util.HashMap;

final class PopLastHornParams extends HashMap {

    PopLastHornParams(PopHornsFragment f){
        fragment = f;
        put("5", new RatingParams(this));
    }

    final PopHornsFragment fragment;
}
