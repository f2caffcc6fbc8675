/*
 * Holds the green-set t_v_w_a entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class GreenTvwaEntry extends HashMap {
     final GreenThemes owner;

     GreenTvwaEntry(GreenThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.green__t_v_w_a);
         this.put("textColor", Theme.light);
     }
 }
