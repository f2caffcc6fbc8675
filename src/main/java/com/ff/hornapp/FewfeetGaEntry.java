/*
 * Holds the fewfeet-set g_a entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class FewfeetGaEntry extends HashMap {
     final FewfeetThemes owner;

     FewfeetGaEntry(FewfeetThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.fewfeet__g_a);
         this.put("textColor", Theme.light);
     }
 }
