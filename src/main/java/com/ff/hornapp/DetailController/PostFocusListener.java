/*
 * Guards focus on the comment input. When focus arrives, a user who has not accepted the posting
 * agreement gets the agreement screen; otherwise a locked PIN brings up PIN entry. In both cases
 * focus is cleared first, and the view is handed to the accept listener.
 */
package com.ff.hornapp.DetailController;

import android.view.View;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.ListMode;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.fflibs.KeyboardMessager.OnFocusListener;
import com.ff.hornapp.pin.PinMode;

final class PostFocusListener implements OnFocusListener {
    final DetailFragment fragment;

    PostFocusListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            if (!fragment.prefs.getBoolean("acceptPostAgreement", false)) {
                view.clearFocus();
                ((MainAccount) fragment.getActivity()).showAgreement(new AgreementAcceptedListener(this, view), ListMode.first);
            } else if (!AppUtils.pinUnlocked) {
                view.clearFocus();
                ((MainAccount) fragment.getActivity()).showPinFragment(new LoginAcceptedListener(this, view), PinMode.MODE_ENTER);
            }
        }
    }
}
