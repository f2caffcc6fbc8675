/*
 * Holds the redorange-set stump entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class RedorangeStumpEntry extends HashMap {
     final RedorangeThemes owner;

     RedorangeStumpEntry(RedorangeThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.redorange__stump);
         this.put("textColor", Theme.light);
     }
 }
