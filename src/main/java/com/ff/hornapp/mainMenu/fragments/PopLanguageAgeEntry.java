/*
 * Inner condition map holding the language under "lang" and the current user's "age" value under
 * "age". The cast throws ClassCastException if age is stored as a non-String value.
 */
package com.ff.hornapp.mainMenu.fragments;

import java.util.HashMap;

import com.ff.hornapp.AppUtils;

final class PopLanguageAgeEntry extends HashMap {

    PopLanguageAgeEntry(PopLanguageParams p){
        params = p;
        put("lang", params.language);
        put("age", (String)AppUtils.currentUser.getValue("age"));
    }

    final PopLanguageParams params;
}
