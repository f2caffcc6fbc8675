/*
 * Holds the purple-set g_a entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class PurpleGaEntry extends HashMap {
     final PurpleThemes owner;

     PurpleGaEntry(PurpleThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.purple__g_a);
         this.put("textColor", Theme.light);
     }
 }
