/*
 * Holds the pink-set sample entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class PinkSampleEntry extends HashMap {
     final PinkThemes owner;

     PinkSampleEntry(PinkThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.pink__sample);
         this.put("textColor", Theme.light);
     }
 }
