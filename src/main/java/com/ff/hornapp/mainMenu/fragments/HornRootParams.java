/*
 * Paging condition for MyHornsFragment: key "5" maps to a HornIdParams built from the last loaded
 * horn.
 */
package com.ff.hornapp.mainMenu.fragments;

import java.util.HashMap;

final class HornRootParams extends HashMap {

  final MyHornsFragment owner;

  HornRootParams(MyHornsFragment fragment) {
    this.owner = fragment;
    this.put("5", new HornIdParams(this));
  }
}
