/*
 * Condition map that holds, under "rating", the rating value of the last item in the fragment's
 * model; it needs at least one loaded item.
 */
package com.ff.hornapp.mainMenu.fragments;

import java.util.HashMap;

final class RatingParams extends HashMap {

  final PopLastHornParams parent;

  RatingParams(PopLastHornParams parent) {
    this.parent = parent;
    this.put("rating", (String) parent.fragment.getModel().getItem(parent.fragment.getModel().getItems().size() - 1).getValue("rating"));
  }
}
