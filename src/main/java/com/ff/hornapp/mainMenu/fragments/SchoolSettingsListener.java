package com.ff.hornapp.mainMenu.fragments;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ModeConstants;
import com.ff.hornapp.fflibs.network.SaveListener;

import java.util.Map;

/**
 * Calls loadSchool once a MODE_CHANGED event with no data arrives while a token and settings both
 * exist, and then unregisters itself.
 */
final class SchoolSettingsListener implements SaveListener {

  final SchoolHornsFragment parent;

  SchoolSettingsListener(SchoolHornsFragment parent) {
    this.parent = parent;
  }

  @Override
  public final void onResult(int mode, Map data, SaveListener listener) {
    if (mode == ModeConstants.MODE_CHANGED && data == null && parent.prefs2.getString("token", null) != null && AppUtils.currentUser.getValue("settings") != null) {
      parent.loadSchool();
      // Unregistering after the load makes the load happen only once.
      AppUtils.currentUser.deleteEventListener(parent.settingsListener);
    }
  }
}
