/*
 * Click handler that asks the user to confirm a complaint about one horn. It builds an alert
 * dialog whose texts come from string resources. Only the positive button goes on to send the
 * complaint; it is wired to a ComplainConfirmListener that holds this listener and reaches the
 * horn through it.
 */
package com.ff.hornapp.mainMenu;

import android.app.AlertDialog;
import android.view.View;

import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.RemoteModel;

final class ComplainClickListener implements View.OnClickListener {

  final HornListAdapter parent;

  final RemoteModel horn;

  ComplainClickListener(HornListAdapter parent, RemoteModel horn) {
    this.parent = parent;
    this.horn = horn;
  }

  @Override
  public final void onClick(View view) {
    AlertDialog.Builder bld = new AlertDialog.Builder(parent.getContext());
    bld.setTitle(parent.getContext().getResources().getString(R.string.complain_horn));
    bld.setMessage(parent.getContext().getResources().getString(R.string.complain_horn_text));
    bld.setPositiveButton(parent.getContext().getResources().getString(R.string.complain_horn), new ComplainConfirmListener(this));
    // A null listener makes the cancel button just close the dialog.
    bld.setNegativeButton(parent.getContext().getResources().getString(R.string.rcancel), null);
    bld.show();
  }
}
