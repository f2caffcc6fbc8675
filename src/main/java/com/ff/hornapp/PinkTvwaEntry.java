/*
 * Holds the pink-set t_v_w_a entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class PinkTvwaEntry extends HashMap {
     final PinkThemes owner;

     PinkTvwaEntry(PinkThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.pink__t_v_w_a);
         this.put("textColor", Theme.light);
     }
 }
