/*
 * Holds the white-set texture entry: drawable id under "file", Theme.dark under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class WhiteTextureEntry extends HashMap {
     final WhiteThemes owner;

     WhiteTextureEntry(WhiteThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.white__texture);
         this.put("textColor", Theme.dark);
     }
 }
