/*
 * Holds the acid-set g_a_w_l_a_c entry: drawable id under "file", Theme.dark under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class AcidGawlacEntry extends HashMap {
     final AcidThemes owner;

     AcidGawlacEntry(AcidThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.acid__g_a_w_l_a_c);
         this.put("textColor", Theme.dark);
     }
 }
