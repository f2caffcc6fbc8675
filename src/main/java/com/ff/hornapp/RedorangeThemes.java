/*
 * Builds the redorange set as a LinkedHashMap of six entry maps keyed sample, g_a_w_l_a_c, g_a,
 * texture, t_v_w_a and stump. Iteration follows that insertion order.
 */
package com.ff.hornapp;

import java.util.LinkedHashMap;

 final class RedorangeThemes extends LinkedHashMap {
     final ThemeMap owner;

     RedorangeThemes(ThemeMap owner) {
         super();
         this.owner = owner;
         this.put("sample", new RedorangeSampleEntry(this));
         this.put("g_a_w_l_a_c", new RedorangeGawlacEntry(this));
         this.put("g_a", new RedorangeGaEntry(this));
         this.put("texture", new RedorangeTextureEntry(this));
         this.put("t_v_w_a", new RedorangeTvwaEntry(this));
         this.put("stump", new RedorangeStumpEntry(this));
     }
 }
