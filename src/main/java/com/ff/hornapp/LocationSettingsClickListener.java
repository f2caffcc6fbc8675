/*
 * Dialog click listener that opens the system location source settings screen, started from the
 * given MainAccount. The which argument is ignored, so any button it is attached to does this.
 */
package com.ff.hornapp;

import android.content.DialogInterface;
import android.content.Intent;

 final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
     final MainAccount account;

     LocationSettingsClickListener(MainAccount account) {
         super();
         this.account = account;
     }

     @Override
     public void onClick(DialogInterface dialog, int which) {
         this.account.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
     }
 }
