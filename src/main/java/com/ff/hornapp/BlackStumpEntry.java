/*
 * Holds the black-set stump entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class BlackStumpEntry extends HashMap {
     final BlackThemes owner;

     BlackStumpEntry(BlackThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.black__stump);
         this.put("textColor", Theme.light);
     }
 }
