package com.ff.hornapp.abstractClasses.mainPager;

import android.content.Intent;

import com.ff.hornapp.ActionCallback;
import com.ff.hornapp.createHorn.CreateHorn;

/**
 * Opens the CreateHorn screen through the owner's host fragment; the host must be attached to an
 * activity.
 */
final class CreateHornListener implements ActionCallback {
    final MainMenuHolder owner;

    CreateHornListener(MainMenuHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(this.owner.host.getActivity(), CreateHorn.class);
        this.owner.host.startActivity(intent);
    }
}
