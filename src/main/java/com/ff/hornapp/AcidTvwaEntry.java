/*
 * Holds the acid-set t_v_w_a entry: drawable id under "file", Theme.dark under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class AcidTvwaEntry extends HashMap {
     final AcidThemes owner;

     AcidTvwaEntry(AcidThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.acid__t_v_w_a);
         this.put("textColor", Theme.dark);
     }
 }
