/*
 * Holds the purple-set g_a_w_l_a_c entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class PurpleGawlacEntry extends HashMap {
     final PurpleThemes owner;

     PurpleGawlacEntry(PurpleThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.purple__g_a_w_l_a_c);
         this.put("textColor", Theme.light);
     }
 }
