/*
 * Inner condition map that holds the parent's language as "lang" and the current user's "age"
 * value as "age".
 */
package com.ff.hornapp.mainMenu.fragments;

import com.ff.hornapp.AppUtils;

import java.util.HashMap;

final class LanguageAgeParams extends HashMap {

  final LanguageParams parent;

  LanguageAgeParams(LanguageParams parent) {
    this.parent = parent;
    this.put("lang", parent.lang);
    this.put("age", (String) AppUtils.currentUser.getValue("age"));
  }
}
