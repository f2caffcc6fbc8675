/*
 * Holds the redorange-set sample entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class RedorangeSampleEntry extends HashMap {
     final RedorangeThemes owner;

     RedorangeSampleEntry(RedorangeThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.redorange__sample);
         this.put("textColor", Theme.light);
     }
 }
