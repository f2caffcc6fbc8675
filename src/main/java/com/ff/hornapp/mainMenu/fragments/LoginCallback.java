/*
 * PIN callback for MyHornsFragment: on completion it marks the PIN as unlocked across the app,
 * hides the lock view and refreshes the fragment; cancelling does nothing.
 */
package com.ff.hornapp.mainMenu.fragments;

import android.view.View;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.pin.PinListener;

final class LoginCallback implements PinListener {

  final MyHornsFragment fragment;

  LoginCallback(MyHornsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onPinComplete() {
    // The flag is set first so that the refresh below loads data instead of asking for the PIN
    // again.
    AppUtils.pinUnlocked = true;
    fragment.lockView.setVisibility(View.GONE);
    fragment.refresh();
  }

  @Override
  public final void onPinCancel() {
  }
}
