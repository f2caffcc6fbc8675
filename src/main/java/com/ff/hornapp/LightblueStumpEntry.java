/*
 * Holds the lightblue-set stump entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class LightblueStumpEntry extends HashMap {
     final LightblueThemes owner;

     LightblueStumpEntry(LightblueThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.lightblue__stump);
         this.put("textColor", Theme.light);
     }
 }
