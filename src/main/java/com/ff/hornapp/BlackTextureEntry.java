/*
 * Holds the black-set texture entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class BlackTextureEntry extends HashMap {
     final BlackThemes owner;

     BlackTextureEntry(BlackThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.black__texture);
         this.put("textColor", Theme.light);
     }
 }
