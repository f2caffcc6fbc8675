/*
 * Holds the lightblue-set t_v_w_a entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class LightblueTvwaEntry extends HashMap {
     final LightblueThemes owner;

     LightblueTvwaEntry(LightblueThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.lightblue__t_v_w_a);
         this.put("textColor", Theme.light);
     }
 }
