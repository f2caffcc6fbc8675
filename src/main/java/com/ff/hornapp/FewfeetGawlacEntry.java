/*
 * Holds the fewfeet-set g_a_w_l_a_c entry: drawable id under "file", Theme.light under
 * "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class FewfeetGawlacEntry extends HashMap {
     final FewfeetThemes owner;

     FewfeetGawlacEntry(FewfeetThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.fewfeet__g_a_w_l_a_c);
         this.put("textColor", Theme.light);
     }
 }
