/*
 * Holds the pink-set g_a_w_l_a_c entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class PinkGawlacEntry extends HashMap {
     final PinkThemes owner;

     PinkGawlacEntry(PinkThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.pink__g_a_w_l_a_c);
         this.put("textColor", Theme.light);
     }
 }
