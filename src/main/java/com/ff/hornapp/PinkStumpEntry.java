/*
 * Holds the pink-set stump entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class PinkStumpEntry extends HashMap {
     final PinkThemes owner;

     PinkStumpEntry(PinkThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.pink__stump);
         this.put("textColor", Theme.light);
     }
 }
