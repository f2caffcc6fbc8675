/*
 * Single-entry map created with the key "patch" set to the string "true".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class PatchFlagMap extends HashMap {
     final MainAccount account;

     PatchFlagMap(MainAccount account) {
         super();
         this.account = account;
         this.put("patch", "true");
     }
 }
