/*
 * On confirmation, calls destroy on the horn, removes it from the adapter's item list and tells
 * the adapter to redraw.
 */
package com.ff.hornapp.mainMenu;

import android.content.DialogInterface;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {

  final DeleteClickListener parent;

  DeleteConfirmListener(DeleteClickListener parent) {
    this.parent = parent;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    parent.horn.destroy(null, null);
    // The local removal runs as soon as destroy returns and does not depend on its outcome.
    parent.parent.items.remove(parent.horn);
    parent.parent.notifyDataSetChanged();
  }
}
