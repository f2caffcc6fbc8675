package com.ff.hornapp;

import java.util.LinkedHashMap;

 final class WhiteThemes extends LinkedHashMap {
     final ThemeMap owner;

     WhiteThemes(ThemeMap owner) {
         super();
         this.owner = owner;
         // The white group, with the same six keys in the same order as the other groups.
         this.put("sample", new WhiteSampleEntry(this));
         // Insertion order is the column order, so colorColumn 0 selects "sample" and 5 selects
         // "stump".
         this.put("g_a_w_l_a_c", new WhiteGawlacEntry(this));
         this.put("g_a", new WhiteGaEntry(this));
         this.put("texture", new WhiteTextureEntry(this));
         this.put("t_v_w_a", new WhiteTvwaEntry(this));
         this.put("stump", new WhiteStumpEntry(this));
     }
 }
