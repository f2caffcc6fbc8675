/*
 * Holds the white-set g_a_w_l_a_c entry: drawable id under "file", Theme.dark under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class WhiteGawlacEntry extends HashMap {
     final WhiteThemes owner;

     WhiteGawlacEntry(WhiteThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.white__g_a_w_l_a_c);
         this.put("textColor", Theme.dark);
     }
 }
