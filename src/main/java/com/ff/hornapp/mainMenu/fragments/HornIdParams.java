/*
 * Nested paging condition that stores the id of the last item in the fragment's model under "id";
 * the model must already hold at least one item.
 */
package com.ff.hornapp.mainMenu.fragments;

import java.util.HashMap;

final class HornIdParams extends HashMap {

  final HornRootParams root;

  HornIdParams(HornRootParams root) {
    this.root = root;
    // Continue after the last loaded horn
    this.put("id", root.owner.getModel().getItem(root.owner.getModel().getItems().size() - 1).id);
  }
}
