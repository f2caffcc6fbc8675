/*
 * Holds the acid-set stump entry: drawable id under "file", Theme.dark under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class AcidStumpEntry extends HashMap {
     final AcidThemes owner;

     AcidStumpEntry(AcidThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.acid__stump);
         this.put("textColor", Theme.dark);
     }
 }
