/*
 * Holds the white-set stump entry: drawable id under "file", Theme.dark under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class WhiteStumpEntry extends HashMap {
     final WhiteThemes owner;

     WhiteStumpEntry(WhiteThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.white__stump);
         this.put("textColor", Theme.dark);
     }
 }
