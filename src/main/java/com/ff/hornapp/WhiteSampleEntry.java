/*
 * Holds the white-set sample entry: drawable id under "file", Theme.dark under "textColor".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class WhiteSampleEntry extends HashMap {
     final WhiteThemes owner;

     WhiteSampleEntry(WhiteThemes owner) {
         super();
         this.owner = owner;
         this.put("file", R.drawable.white__sample);
         this.put("textColor", Theme.dark);
     }
 }
