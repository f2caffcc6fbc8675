/*
 * Holds the redorange-set t_v_w_a entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class RedorangeTvwaEntry extends HashMap {
     final RedorangeThemes owner;

     RedorangeTvwaEntry(RedorangeThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.redorange__t_v_w_a);
         this.put("textColor", Theme.light);
     }
 }
