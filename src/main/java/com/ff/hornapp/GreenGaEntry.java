/*
 * Holds the green-set g_a entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class GreenGaEntry extends HashMap {
     final GreenThemes owner;

     GreenGaEntry(GreenThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.green__g_a);
         this.put("textColor", Theme.light);
     }
 }
