/*
 * Single-entry map created with the key "patch" set to the string "true".
 */
package com.ff.hornapp;

import java.util.HashMap;

 final class PatchEnabledMap extends HashMap {
     final MainAccount account;

     PatchEnabledMap(MainAccount account) {
         super();
         this.account = account;
         this.put("patch", "true");
     }
 }
