/*
 * Holds the acid-set texture entry: drawable id under "file", Theme.dark under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class AcidTextureEntry extends HashMap {
     final AcidThemes owner;

     AcidTextureEntry(AcidThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.acid__texture);
         this.put("textColor", Theme.dark);
     }
 }
