/*
 * Query condition for SchoolHornsFragment: key "0" maps to a LanguageAgeParams that carries this
 * language and the user's age.
 */
package com.ff.hornapp.mainMenu.fragments;

import java.util.HashMap;

final class LanguageParams extends HashMap {

  final SchoolHornsFragment parent;

  final String lang;

  LanguageParams(SchoolHornsFragment parent, String lang) {
    this.parent = parent;
    this.lang = lang;
    this.put("0", new LanguageAgeParams(this));
  }
}
