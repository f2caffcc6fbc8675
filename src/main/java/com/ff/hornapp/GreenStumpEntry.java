/*
 * Holds the green-set stump entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class GreenStumpEntry extends HashMap {
     final GreenThemes owner;

     GreenStumpEntry(GreenThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.green__stump);
         this.put("textColor", Theme.light);
     }
 }
