/*
 * Holds the lightblue-set g_a entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class LightblueGaEntry extends HashMap {
     final LightblueThemes owner;

     LightblueGaEntry(LightblueThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.lightblue__g_a);
         this.put("textColor", Theme.light);
     }
 }
