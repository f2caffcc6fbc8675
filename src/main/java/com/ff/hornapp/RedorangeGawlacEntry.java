/*
 * Holds the redorange-set g_a_w_l_a_c entry: drawable id under "file", Theme.light under
 * "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class RedorangeGawlacEntry extends HashMap {
     final RedorangeThemes owner;

     RedorangeGawlacEntry(RedorangeThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.redorange__g_a_w_l_a_c);
         this.put("textColor", Theme.light);
     }
 }
