/*
 * Holds the purple-set t_v_w_a entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class PurpleTvwaEntry extends HashMap {
     final PurpleThemes owner;

     PurpleTvwaEntry(PurpleThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.purple__t_v_w_a);
         this.put("textColor", Theme.light);
     }
 }
