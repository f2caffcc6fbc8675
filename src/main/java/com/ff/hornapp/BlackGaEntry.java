/*
 * Holds the black-set g_a entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class BlackGaEntry extends HashMap {
     final BlackThemes owner;

     BlackGaEntry(BlackThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.black__g_a);
         this.put("textColor", Theme.light);
     }
 }
