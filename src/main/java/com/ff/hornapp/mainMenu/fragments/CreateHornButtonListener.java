/*
 * Click handler that starts the CreateHorn activity from the fragment's host activity;
 * MyHornsFragment attaches it to the create button of the empty view used for unknown tab indexes.
 */
package com.ff.hornapp.mainMenu.fragments;

import android.content.Intent;
import android.view.View;

import com.ff.hornapp.createHorn.CreateHorn;

final class CreateHornButtonListener implements View.OnClickListener {

  final MyHornsFragment parent;

  CreateHornButtonListener(MyHornsFragment parent) {
    this.parent = parent;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(parent.getActivity(), CreateHorn.class);
    parent.startActivity(intent);
  }
}
