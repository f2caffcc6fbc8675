/*
 * Click handler that opens the Settings activity; SchoolHornsFragment attaches it to the text
 * shown when the school list is empty.
 */
package com.ff.hornapp.mainMenu.fragments;

import android.content.Intent;
import android.view.View;

import com.ff.hornapp.settings.Settings;

final class OpenSettingsListener implements View.OnClickListener {

  final SchoolHornsFragment parent;

  OpenSettingsListener(SchoolHornsFragment parent) {
    this.parent = parent;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(parent.getActivity(), Settings.class);
    parent.startActivity(intent);
  }
}
