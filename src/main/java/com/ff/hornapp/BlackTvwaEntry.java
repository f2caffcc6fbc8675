/*
 * Holds the black-set t_v_w_a entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class BlackTvwaEntry extends HashMap {
     final BlackThemes owner;

     BlackTvwaEntry(BlackThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.black__t_v_w_a);
         this.put("textColor", Theme.light);
     }
 }
