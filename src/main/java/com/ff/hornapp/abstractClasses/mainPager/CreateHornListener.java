/*
 * Opens the CreateHorn activity when the action fires, using the fragment reached through the
 * owning CreateHornClickListener; that fragment must be attached to an activity.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.content.Intent;

import com.ff.hornapp.ActionCallback;
import com.ff.hornapp.createHorn.CreateHorn;

final class CreateHornListener implements ActionCallback {
    final CreateHornClickListener owner;

    CreateHornListener(CreateHornClickListener holder) {
        this.owner = holder;
    }

    @Override
    public final void onAction() {
        Intent intent = new Intent(this.owner.fragment.getActivity(), CreateHorn.class);
        this.owner.fragment.startActivity(intent);
    }
}
