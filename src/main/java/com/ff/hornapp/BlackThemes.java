/*
 * Builds the black set as a LinkedHashMap of six entry maps keyed sample, g_a_w_l_a_c, g_a,
 * texture, t_v_w_a and stump. Iteration follows that insertion order.
 */
package com.ff.hornapp;

import java.util.LinkedHashMap;

 final class BlackThemes extends LinkedHashMap {
     final ThemeMap owner;

     BlackThemes(ThemeMap owner) {
         super();
         this.owner = owner;
         this.put("sample", new BlackSampleEntry(this));
         this.put("g_a_w_l_a_c", new BlackGawlacEntry(this));
         this.put("g_a", new BlackGaEntry(this));
         this.put("texture", new BlackTextureEntry(this));
         this.put("t_v_w_a", new BlackTvwaEntry(this));
         this.put("stump", new BlackStumpEntry(this));
     }
 }
