/*
 * Builds the purple set as a LinkedHashMap of six entry maps keyed sample, g_a_w_l_a_c, g_a,
 * texture, t_v_w_a and stump. Iteration follows that insertion order.
 */
package com.ff.hornapp;

import java.util.LinkedHashMap;

 final class PurpleThemes extends LinkedHashMap {
     final ThemeMap owner;

     PurpleThemes(ThemeMap owner) {
         super();
         this.owner = owner;
         this.put("sample", new PurpleSampleEntry(this));
         this.put("g_a_w_l_a_c", new PurpleGawlacEntry(this));
         this.put("g_a", new PurpleGaEntry(this));
         this.put("texture", new PurpleTextureEntry(this));
         this.put("t_v_w_a", new PurpleTvwaEntry(this));
         this.put("stump", new PurpleStumpEntry(this));
     }
 }
