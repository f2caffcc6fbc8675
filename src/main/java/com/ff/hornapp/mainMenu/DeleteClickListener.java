/*
 * Click handler that asks the user to confirm deleting one horn in an alert dialog built from
 * string resources. Only the positive button, bound to a DeleteConfirmListener holding this
 * listener, removes the horn; cancel has a null listener and just closes the dialog.
 */
package com.ff.hornapp.mainMenu;

import android.app.AlertDialog;
import android.view.View;

import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.RemoteModel;

final class DeleteClickListener implements View.OnClickListener {

  final HornListAdapter parent;

  final RemoteModel horn;

  DeleteClickListener(HornListAdapter parent, RemoteModel horn) {
    this.parent = parent;
    this.horn = horn;
  }

  @Override
  public final void onClick(View view) {
    AlertDialog.Builder bld = new AlertDialog.Builder(parent.getContext());
    bld.setTitle(parent.getContext().getResources().getString(R.string.delete));
    bld.setMessage(parent.getContext().getResources().getString(R.string.delete_horn_title));
    bld.setPositiveButton(parent.getContext().getResources().getString(R.string.delete), new DeleteConfirmListener(this));
    bld.setNegativeButton(parent.getContext().getResources().getString(R.string.rcancel), null);
    bld.show();
  }
}
