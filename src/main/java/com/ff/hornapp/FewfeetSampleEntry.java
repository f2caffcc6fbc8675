/*
 * Holds the fewfeet-set sample entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class FewfeetSampleEntry extends HashMap {
     final FewfeetThemes owner;

     FewfeetSampleEntry(FewfeetThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.fewfeet__sample);
         this.put("textColor", Theme.light);
     }
 }
