/*
 * Click handler that starts the CreateHorn activity from the owning fragment's activity;
 * MyHornsFragment attaches it to the create button of the first tab's empty view.
 */
package com.ff.hornapp.mainMenu.fragments;

import android.content.Intent;
import android.view.View;

import com.ff.hornapp.createHorn.CreateHorn;

final class CreateHornClickListener implements View.OnClickListener {

  final MyHornsFragment owner;

  CreateHornClickListener(MyHornsFragment fragment) {
    this.owner = fragment;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(owner.getActivity(), CreateHorn.class);
    owner.startActivity(intent);
  }
}
