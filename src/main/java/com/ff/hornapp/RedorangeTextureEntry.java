/*
 * Holds the redorange-set texture entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class RedorangeTextureEntry extends HashMap {
     final RedorangeThemes owner;

     RedorangeTextureEntry(RedorangeThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.redorange__texture);
         this.put("textColor", Theme.light);
     }
 }
