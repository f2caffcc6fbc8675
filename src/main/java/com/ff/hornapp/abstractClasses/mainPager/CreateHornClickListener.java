/*
 * Handles the create-horn button in stages: it first demands the PIN, then lets a schools popup
 * appear if needed, then the one-time posting agreement, and only when none of these applies
 * starts the CreateHorn activity.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.View.OnClickListener;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.ListMode;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.createHorn.CreateHorn;
import com.ff.hornapp.pin.PinMode;

final class CreateHornClickListener implements OnClickListener {
    final SharedPreferences prefs;
    final MainMenuFragment fragment;
    CreateHornClickListener(final MainMenuFragment fragment, final SharedPreferences prefs) {
        this.fragment = fragment;
        this.prefs = prefs;
    }

    @Override
    public final void onClick(final View view) {
        if(!AppUtils.pinUnlocked) {
            final MainAccount act = (MainAccount) this.fragment.getActivity();
            // Nothing else happens on this click; the flow waits for the PIN prompt to answer
            // through ClickTriggerListener, which is given the clicked view.
            act.showPinFragment(new ClickTriggerListener(this, view), PinMode.MODE_ENTER);
        }
        else {
            final boolean dialogShown = this.fragment.showSchoolsPopupIfNeeded();

            if(!dialogShown) {
                // The flag defaults to false, so a user who has never accepted sees the agreement
                // instead of the activity, with CreateHornListener receiving the outcome.
                if(!this.prefs.getBoolean("acceptHornPostAgreement", false)) {
                    final MainAccount act = (MainAccount) this.fragment.getActivity();
                    act.showAgreement(new CreateHornListener(this), ListMode.second);
                }
                else {
                    final Intent intent = new Intent(this.fragment.getActivity(), CreateHorn.class);
                    this.fragment.startActivity(intent);
                }
            }
        }
    }
}
