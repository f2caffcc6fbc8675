/*
 * Holds the purple-set texture entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class PurpleTextureEntry extends HashMap {
     final PurpleThemes owner;

     PurpleTextureEntry(PurpleThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.purple__texture);
         this.put("textColor", Theme.light);
     }
 }
