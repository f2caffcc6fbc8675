/*
 * Builds the pink set as a LinkedHashMap of six entry maps keyed sample, g_a_w_l_a_c, g_a,
 * texture, t_v_w_a and stump. Iteration follows that insertion order.
 */
package com.ff.hornapp;

import java.util.LinkedHashMap;

 final class PinkThemes extends LinkedHashMap {
     final ThemeMap owner;

     PinkThemes(ThemeMap owner) {
         super();
         this.owner = owner;
         this.put("sample", new PinkSampleEntry(this));
         this.put("g_a_w_l_a_c", new PinkGawlacEntry(this));
         this.put("g_a", new PinkGaEntry(this));
         this.put("texture", new PinkTextureEntry(this));
         this.put("t_v_w_a", new PinkTvwaEntry(this));
         this.put("stump", new PinkStumpEntry(this));
     }
 }
