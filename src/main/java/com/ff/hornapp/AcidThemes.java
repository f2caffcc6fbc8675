/*
 * Builds the acid set as a LinkedHashMap of six entry maps keyed sample, g_a_w_l_a_c, g_a,
 * texture, t_v_w_a and stump. Iteration follows that insertion order.
 */
package com.ff.hornapp;

import java.util.LinkedHashMap;

 final class AcidThemes extends LinkedHashMap {
     final ThemeMap owner;

     AcidThemes(ThemeMap owner) {
         super();
         this.owner = owner;
         this.put("sample", new AcidSampleEntry(this));
         this.put("g_a_w_l_a_c", new AcidGawlacEntry(this));
         this.put("g_a", new AcidGaEntry(this));
         this.put("texture", new AcidTextureEntry(this));
         this.put("t_v_w_a", new AcidTvwaEntry(this));
         this.put("stump", new AcidStumpEntry(this));
     }
 }
