package com.ff.hornapp.DetailController;

import android.view.View;

import com.ff.hornapp.ActionCallback;

/**
 * Once the post agreement is accepted, focuses the comment box again, so the focus listener goes
 * on to its login check without the user tapping again.
 */
final class AgreementAcceptedListener implements ActionCallback {
    final PostFocusListener owner;
    final View view;

    AgreementAcceptedListener(PostFocusListener owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAction() {
        // If the box still holds focus, no focus change happens and the listener is not run again.
        view.requestFocus();
    }
}
