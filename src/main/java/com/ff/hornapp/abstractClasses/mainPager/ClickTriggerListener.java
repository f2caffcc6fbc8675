/*
 * Replays a click after PIN entry: on completion it marks the app as PIN-unlocked and fires the
 * same view's click again, while cancelling does nothing.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.view.View;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.pin.PinListener;

final class ClickTriggerListener implements PinListener {
    final CreateHornClickListener owner;
    final View view;

    ClickTriggerListener(CreateHornClickListener holder, View view) {
        this.owner = holder;
        this.view = view;
    }

    @Override
    public final void onPinComplete() {
        AppUtils.pinUnlocked = true;
        this.view.performClick();
    }

    @Override
    public final void onPinCancel() {

    }
}
