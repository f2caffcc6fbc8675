/*
 * Holds the lightblue-set sample entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class LightblueSampleEntry extends HashMap {
     final LightblueThemes owner;

     LightblueSampleEntry(LightblueThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.lightblue__sample);
         this.put("textColor", Theme.light);
     }
 }
