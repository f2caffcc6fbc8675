/*
 * Holds the white-set t_v_w_a entry: drawable id under "file", Theme.dark under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class WhiteTvwaEntry extends HashMap {
     final WhiteThemes owner;

     WhiteTvwaEntry(WhiteThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.white__t_v_w_a);
         this.put("textColor", Theme.dark);
     }
 }
