/*
 * Query condition for MyHornsFragment: key "0" maps to a LangValueParams whose single entry "lang"
 * holds the given language.
 */
package com.ff.hornapp.mainMenu.fragments;

import java.util.HashMap;

final class LangRootParams extends HashMap {

  final MyHornsFragment owner;

  final String language;

  LangRootParams(MyHornsFragment fragment, String language) {
    this.owner = fragment;
    this.language = language;
    this.put("0", new LangValueParams(this));
  }
}
