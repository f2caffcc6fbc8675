/*
 * Outer conditions map for popular horns: key "0" holds the language-and-age entry, which reads
 * language, so language is assigned before the put.
 */
package com.ff.hornapp.mainMenu.fragments;

import java.util.HashMap;

final class PopLanguageParams extends HashMap {

    PopLanguageParams(PopHornsFragment f, String s) {
        fragment = f;
        language = s;
        put("0", new PopLanguageAgeEntry(this));
    }

    final PopHornsFragment fragment;
    final String language;
}
