/*
 * Registers the FFPref shared preferences, which include the notification counter, with Android
 * backup under the key "prefs".
 */
package com.ff.hornapp;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

public class HABackupAgent extends BackupAgentHelper {
    @Override
    public void onCreate() {
        SharedPreferencesBackupHelper helper = new SharedPreferencesBackupHelper(this, "FFPref");
        addHelper("prefs", helper);
    }
}
