package com.ff.hornapp;

import java.util.HashMap;

 final class WhiteTextureEntry extends HashMap {
     final SampleThemeMap owner;

     WhiteTextureEntry(SampleThemeMap owner) {
         super();
         this.owner = owner;
         // Theme entry maps "file" to its drawable and "textColor" to dark text.
         this.put("file", R.drawable.white__texture);
         this.put("textColor", Theme.dark);
     }
 }
