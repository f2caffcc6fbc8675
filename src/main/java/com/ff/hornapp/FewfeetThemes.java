/*
 * Builds the fewfeet set as a LinkedHashMap of six entry maps keyed sample, g_a_w_l_a_c, g_a,
 * texture, t_v_w_a and stump. Iteration follows that insertion order.
 */
package com.ff.hornapp;

import java.util.LinkedHashMap;

 final class FewfeetThemes extends LinkedHashMap {
     final ThemeMap owner;

     FewfeetThemes(ThemeMap owner) {
         super();
         this.owner = owner;
         this.put("sample", new FewfeetSampleEntry(this));
         this.put("g_a_w_l_a_c", new FewfeetGawlacEntry(this));
         this.put("g_a", new FewfeetGaEntry(this));
         this.put("texture", new FewfeetTextureEntry(this));
         this.put("t_v_w_a", new FewfeetTvwaEntry(this));
         this.put("stump", new FewfeetStumpEntry(this));
     }
 }
