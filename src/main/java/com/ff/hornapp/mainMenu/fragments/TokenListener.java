package com.ff.hornapp.mainMenu.fragments;

import android.content.SharedPreferences;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ModeConstants;
import com.ff.hornapp.fflibs.network.SaveListener;

import java.util.Map;

/**
 * Calls loadSettings once a MODE_CHANGED event with no data arrives while a token and settings both
 * exist, then unregisters itself.
 */
final class TokenListener implements SaveListener {

  final MyHornsFragment fragment;

  final SharedPreferences prefs;

  TokenListener(MyHornsFragment fragment, SharedPreferences prefs) {
    this.fragment = fragment;
    this.prefs = prefs;
  }

  @Override
  public final void onResult(int mode, Map data, SaveListener listener) {
    if (mode == ModeConstants.MODE_CHANGED && data == null && prefs.getString("token", null) != null && AppUtils.currentUser.getValue("settings") != null) {
      fragment.loadSettings();
      // Unregistering after the load makes the settings load happen only once.
      AppUtils.currentUser.deleteEventListener(fragment.settingsListener);
    }
  }
}
