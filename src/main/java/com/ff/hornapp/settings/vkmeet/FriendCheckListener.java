/*
 * Copies a row checkbox's checked state into the Friend shown in that row.
 */
package com.ff.hornapp.settings.vkmeet;

import android.widget.CompoundButton;

final class FriendCheckListener implements CompoundButton.OnCheckedChangeListener {

    final FriendsAdapter adapter;

    FriendCheckListener(FriendsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The tag is the row position set in getView. It indexes visibleFriends, not the full
        // list.
        int position = (Integer) compoundButton.getTag();
        ((Friend) adapter.visibleFriends.get(position)).selected = compoundButton.isChecked();
    }
}
