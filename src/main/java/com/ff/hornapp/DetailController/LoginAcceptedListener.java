package com.ff.hornapp.DetailController;

import android.view.View;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.pin.PinListener;

/**
 * After the PIN is entered, the user is marked logged in and the comment box gets its focus back; a
 * cancel leaves the box unfocused.
 */
final class LoginAcceptedListener implements PinListener {
    final PostFocusListener owner;
    final View view;

    LoginAcceptedListener(PostFocusListener owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onPinComplete() {
        // Set before the focus request, so whatever the focus change starts already sees the PIN
        // as entered.
        AppUtils.pinUnlocked = true;
        view.requestFocus();
    }

    @Override
    public final void onPinCancel() {
    }
}
