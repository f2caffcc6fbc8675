/*
 * Tapping the lock overlay calls refresh on the fragment, which asks for the PIN while the
 * fragment is still locked.
 */
package com.ff.hornapp.mainMenu.fragments;

import android.view.View;

final class LockClickListener implements View.OnClickListener {

  final MyHornsFragment parent;

  LockClickListener(MyHornsFragment parent) {
    this.parent = parent;
  }

  @Override
  public final void onClick(View view) {
    parent.refresh();
  }
}
