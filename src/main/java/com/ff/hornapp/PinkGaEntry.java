/*
 * Holds the pink-set g_a entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class PinkGaEntry extends HashMap {
     final PinkThemes owner;

     PinkGaEntry(PinkThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.pink__g_a);
         this.put("textColor", Theme.light);
     }
 }
