/*
 * Holds the redorange-set g_a entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class RedorangeGaEntry extends HashMap {
     final RedorangeThemes owner;

     RedorangeGaEntry(RedorangeThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.redorange__g_a);
         this.put("textColor", Theme.light);
     }
 }
