/*
 * Holds the green-set sample entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class GreenSampleEntry extends HashMap {
     final GreenThemes owner;

     GreenSampleEntry(GreenThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.green__sample);
         this.put("textColor", Theme.light);
     }
 }
