/*
 * On click, warns with a dialog; only the accept-labelled button goes on, through
 * HornAgreementDialogListener, which saves the acceptance and fades the view out.
 */
package com.ff.hornapp;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

final class HornAgreementClickListener implements View.OnClickListener {
    final MainAccount account;
    final SharedPreferences.Editor editor;
    final View view;

    HornAgreementClickListener(MainAccount account, SharedPreferences.Editor editor, View view) {
        this.account = account;
        this.editor = editor;
        this.view = view;
    }

    /**
     * Button roles are swapped against their labels: the positive button has the cancel text and
     * no listener, so it just closes the dialog; the negative one accepts.
     */
    @Override
    public final void onClick(View clicked) {
        (new AlertDialog.Builder(this.account)).setTitle(android.R.string.dialog_alert_title).setMessage(this.account.getString(R.string.posts_agreement_horn_attention)).setPositiveButton(R.string.posts_agreement_horn_attention_cancel, null).setNegativeButton(R.string.posts_agreement_horn_attention_accept, new HornAgreementDialogListener(this)).setIcon(android.R.drawable.ic_dialog_alert).show();
    }
}
