/*
 * Holds the purple-set sample entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class PurpleSampleEntry extends HashMap {
     final PurpleThemes owner;

     PurpleSampleEntry(PurpleThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.purple__sample);
         this.put("textColor", Theme.light);
     }
 }
