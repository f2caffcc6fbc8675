/*
 * Builds the lightblue set as a LinkedHashMap of six entry maps keyed sample, g_a_w_l_a_c, g_a,
 * texture, t_v_w_a and stump. Iteration follows that insertion order.
 */
package com.ff.hornapp;

import java.util.LinkedHashMap;

 final class LightblueThemes extends LinkedHashMap {
     final ThemeMap owner;

     LightblueThemes(ThemeMap owner) {
         super();
         this.owner = owner;
         this.put("sample", new LightblueSampleEntry(this));
         this.put("g_a_w_l_a_c", new LightblueGawlacEntry(this));
         this.put("g_a", new LightblueGaEntry(this));
         this.put("texture", new LightblueTextureEntry(this));
         this.put("t_v_w_a", new LightblueTvwaEntry(this));
         this.put("stump", new LightblueStumpEntry(this));
     }
 }
