/*
 * Holds the lightblue-set texture entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class LightblueTextureEntry extends HashMap {
     final LightblueThemes owner;

     LightblueTextureEntry(LightblueThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.lightblue__texture);
         this.put("textColor", Theme.light);
     }
 }
