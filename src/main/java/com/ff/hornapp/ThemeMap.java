package com.ff.hornapp;

import android.content.Context;

import java.util.LinkedHashMap;

 /**
  * The background themes by group, in the order that the create screen counts rows in; the
  * white group comes first, so row 0 and column 0 give the plain white sample.
  */
 public final class ThemeMap extends LinkedHashMap {
     /**
      * Kept for the groups, which receive this map as their owner.
      */
     final Context context;

     ThemeMap(Context context) {
         super();
         this.context = context;
         // Insertion order is the row order; moving or adding a group shifts the row index of
         // every later group.
         this.put("white", new WhiteThemes(this));
         this.put("acid", new AcidThemes(this));
         this.put("black", new BlackThemes(this));
         this.put("fewfeet", new FewfeetThemes(this));
         this.put("green", new GreenThemes(this));
         this.put("lightblue", new LightblueThemes(this));
         this.put("pink", new PinkThemes(this));
         this.put("purple", new PurpleThemes(this));
         this.put("redorange", new RedorangeThemes(this));
     }
 }
