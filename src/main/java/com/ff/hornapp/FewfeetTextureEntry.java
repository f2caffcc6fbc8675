/*
 * Holds the fewfeet-set texture entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class FewfeetTextureEntry extends HashMap {
     final FewfeetThemes owner;

     FewfeetTextureEntry(FewfeetThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.fewfeet__texture);
         this.put("textColor", Theme.light);
     }
 }
