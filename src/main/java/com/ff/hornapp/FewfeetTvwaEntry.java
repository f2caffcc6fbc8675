/*
 * Holds the fewfeet-set t_v_w_a entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class FewfeetTvwaEntry extends HashMap {
     final FewfeetThemes owner;

     FewfeetTvwaEntry(FewfeetThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.fewfeet__t_v_w_a);
         this.put("textColor", Theme.light);
     }
 }
