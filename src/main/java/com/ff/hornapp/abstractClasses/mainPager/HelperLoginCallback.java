/*
 * Resumes the settings click after a successful PIN entry by marking the PIN unlocked and clicking
 * the same view again, so SettingsHelperClickListener now takes its unlocked branch.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.view.View;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.pin.PinListener;

final class HelperLoginCallback implements PinListener {
    final SettingsHelperClickListener owner;
    final View view;
	HelperLoginCallback(final SettingsHelperClickListener owner, final View view) {
	    this.owner = owner;
	    this.view = view;
	}

    @Override
    public final void onPinComplete() {
        AppUtils.pinUnlocked = true;
        this.view.performClick();
    }

    @Override
    public final void onPinCancel() {
        // DO NOTHING
    }
}
