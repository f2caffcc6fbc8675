package com.ff.hornapp;

import java.util.Comparator;
import java.util.HashMap;

 // Orders keys by their stored timestamps, compared at whole-second resolution.
 final class TimestampComparator implements Comparator {
     final HashMap timestamps;

     TimestampComparator(HashMap timestamps) {
         super();
         this.timestamps = timestamps;
     }

     @Override
     public int compare(Object first, Object second) {
         String firstKey = (String) first;
         String secondKey = (String) second;
         // Stamps in the same whole second compare equal, so 1500 ms and 1000 ms compare equal.
         // Both keys must be present or unboxing a null throws.
         return Long.compare((Long) this.timestamps.get(firstKey) / 1000L, (Long) this.timestamps.get(secondKey) / 1000L);
     }
 }
