package com.ff.hornapp;

import java.util.ArrayList;

import com.ff.hornapp.abstractClasses.mainPager.ListCallback;

 final class AccountListCallback implements ListCallback {
     @Override
     public void onResult(ArrayList list) {
         // Passes the received list on with null as the first argument to applyResults.
         MainAccount.currentMenuItem().applyResults(null, list);
     }
 }
