/*
 * Holds the purple-set stump entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class PurpleStumpEntry extends HashMap {
     final PurpleThemes owner;

     PurpleStumpEntry(PurpleThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.purple__stump);
         this.put("textColor", Theme.light);
     }
 }
