/*
 * Holds the white-set g_a entry: drawable id under "file", Theme.dark under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class WhiteGaEntry extends HashMap {
     final WhiteThemes owner;

     WhiteGaEntry(WhiteThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.white__g_a);
         this.put("textColor", Theme.dark);
     }
 }
