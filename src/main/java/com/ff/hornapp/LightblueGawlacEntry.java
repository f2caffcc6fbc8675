/*
 * Holds the lightblue-set g_a_w_l_a_c entry: drawable id under "file", Theme.light under
 * "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class LightblueGawlacEntry extends HashMap {
     final LightblueThemes owner;

     LightblueGawlacEntry(LightblueThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.lightblue__g_a_w_l_a_c);
         this.put("textColor", Theme.light);
     }
 }
