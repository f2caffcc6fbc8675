/*
 * Holds the acid-set sample entry: drawable id under "file", Theme.dark under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class AcidSampleEntry extends HashMap {
     final AcidThemes owner;

     AcidSampleEntry(AcidThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.acid__sample);
         this.put("textColor", Theme.dark);
     }
 }
