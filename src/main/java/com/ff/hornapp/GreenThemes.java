/*
 * Builds the green set as a LinkedHashMap of six entry maps keyed sample, g_a_w_l_a_c, g_a,
 * texture, t_v_w_a and stump. Iteration follows that insertion order.
 */
package com.ff.hornapp;

import java.util.LinkedHashMap;

 final class GreenThemes extends LinkedHashMap {
     final ThemeMap owner;

     GreenThemes(ThemeMap owner) {
         super();
         this.owner = owner;
         this.put("sample", new GreenSampleEntry(this));
         this.put("g_a_w_l_a_c", new GreenGawlacEntry(this));
         this.put("g_a", new GreenGaEntry(this));
         this.put("texture", new GreenTextureEntry(this));
         this.put("t_v_w_a", new GreenTvwaEntry(this));
         this.put("stump", new GreenStumpEntry(this));
     }
 }
