/*
 * Holds the black-set sample entry: drawable id under "file", Theme.light under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class BlackSampleEntry extends HashMap {
     final BlackThemes owner;

     BlackSampleEntry(BlackThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.black__sample);
         this.put("textColor", Theme.light);
     }
 }
