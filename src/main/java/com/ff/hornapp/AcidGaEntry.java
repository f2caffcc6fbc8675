/*
 * Holds one acid-set entry: its drawable id under "file" and Theme.dark under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class AcidGaEntry extends HashMap {
     final AcidThemes owner;

     AcidGaEntry(AcidThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.acid__g_a);
         this.put("textColor", Theme.dark);
     }
 }
