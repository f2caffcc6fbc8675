/*
 * Holds the green-set texture entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class GreenTextureEntry extends HashMap {
     final GreenThemes owner;

     GreenTextureEntry(GreenThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.green__texture);
         this.put("textColor", Theme.light);
     }
 }
