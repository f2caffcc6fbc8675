/*
 * Holds the fewfeet-set stump entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class FewfeetStumpEntry extends HashMap {
     final FewfeetThemes owner;

     FewfeetStumpEntry(FewfeetThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.fewfeet__stump);
         this.put("textColor", Theme.light);
     }
 }
