/*
 * Paging condition for SchoolHornsFragment: key "5" maps to a SchoolHornIdParams built from the
 * last loaded horn.
 */
package com.ff.hornapp.mainMenu.fragments;

import java.util.HashMap;

final class SchoolHornParams extends HashMap {

  final SchoolHornsFragment parent;

  SchoolHornParams(SchoolHornsFragment parent) {
    this.parent = parent;
    this.put("5", new SchoolHornIdParams(this));
  }
}
