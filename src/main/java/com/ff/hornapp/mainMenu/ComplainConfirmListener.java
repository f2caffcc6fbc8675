/*
 * Runs when the positive button of the complaint dialog is pressed: posts a complaint request for
 * the horn held by the click listener, then shows a thank-you message.
 */
package com.ff.hornapp.mainMenu;

import android.content.DialogInterface;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.models.DefaultModel;
import com.ff.hornapp.requests.HornComplainRequest;

final class ComplainConfirmListener implements DialogInterface.OnClickListener {

  final ComplainClickListener parent;

  ComplainConfirmListener(ComplainClickListener parent) {
    this.parent = parent;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The request is named by the horn's id and sends the fixed ComplainParams map; the last two
    // arguments are null, and the message below is shown right after the call without checking any
    // result.
    new HornComplainRequest().initWithName(parent.parent.getContext(), DefaultModel.class, parent.horn.id)
        .postJson(new ComplainParams(this), null, null);
    AppUtils.showMessage(parent.parent.getContext(), parent.parent.getContext().getResources().getString(R.string.complain_thx));
  }
}
