/*
 * Parameter map for a horn complaint, created holding the single entry type = "0" through its
 * instance initializer.
 */
package com.ff.hornapp.mainMenu;

import java.util.HashMap;

final class ComplainParams extends HashMap {

  final ComplainConfirmListener parent;

  {
    this.put("type", "0");
  }

  ComplainParams(ComplainConfirmListener parent) {
    this.parent = parent;
  }
}
