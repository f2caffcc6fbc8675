/*
 * Holds the black-set g_a_w_l_a_c entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class BlackGawlacEntry extends HashMap {
     final BlackThemes owner;

     BlackGawlacEntry(BlackThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.black__g_a_w_l_a_c);
         this.put("textColor", Theme.light);
     }
 }
