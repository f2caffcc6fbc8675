/*
 * Inner paging condition that holds the id of the last horn in the school fragment's model under
 * "id"; the model must hold at least one item.
 */
package com.ff.hornapp.mainMenu.fragments;

import java.util.HashMap;

final class SchoolHornIdParams extends HashMap {

  final SchoolHornParams parent;

  SchoolHornIdParams(SchoolHornParams parent) {
    this.parent = parent;
    // Continue after the last loaded horn
    this.put("id", parent.parent.getModel().getItem(parent.parent.getModel().getItems().size() - 1).id);
  }
}
