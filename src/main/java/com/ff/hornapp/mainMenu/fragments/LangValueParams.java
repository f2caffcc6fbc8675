/*
 * Inner condition map that holds the parent's language under the key "lang".
 */
package com.ff.hornapp.mainMenu.fragments;

import java.util.HashMap;

final class LangValueParams extends HashMap {

  final LangRootParams root;

  LangValueParams(LangRootParams root) {
    this.root = root;
    this.put("lang", root.language);
  }
}
