package com.ff.hornapp;

import java.util.HashMap;

 final class GhTokenParams extends HashMap {
     final MainAccount account;
     final String token;

     GhTokenParams(MainAccount account, String token) {
         super();
         this.account = account;
         this.token = token;
         // Request parameters carrying the token under the single key "gh".
         this.put("gh", token);
     }
 }
