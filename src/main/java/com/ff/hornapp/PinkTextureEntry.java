/*
 * Holds the pink-set texture entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class PinkTextureEntry extends HashMap {
     final PinkThemes owner;

     PinkTextureEntry(PinkThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.pink__texture);
         this.put("textColor", Theme.light);
     }
 }
