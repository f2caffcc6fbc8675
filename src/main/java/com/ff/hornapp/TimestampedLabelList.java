/*
 * Two-element list holding the timestamp as a decimal string, then the label; for example, 1500
 * and "a" give ["1500", "a"].
 */
package com.ff.hornapp;

import java.util.ArrayList;

 final class TimestampedLabelList extends ArrayList {
     final long timestamp;
     final String label;

     TimestampedLabelList(long timestamp, String label) {
         super();
         this.timestamp = timestamp;
         this.label = label;
         this.add(Long.toString(timestamp));
         this.add(label);
     }
 }
