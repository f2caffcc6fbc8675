package com.ff.hornapp;

import java.util.HashMap;

 final class GeohashParams extends HashMap {
     final MainAccount account;
     final String geohash;

     /**
      * A null geohash is stored as a null value under "gh".
      */
     GeohashParams(MainAccount account, String geohash) {
         super();
         this.account = account;
         this.geohash = geohash;
         // Request parameters carrying the geohash under the single key "gh".
         this.put("gh", geohash);
     }
 }
