/*
 * Filters the friends list as the search text changes, keeping friends whose full name contains
 * the text regardless of case, then refreshes the list.
 */
package com.ff.hornapp.settings.vkmeet;

import android.support.v7.widget.SearchView;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;

import java.util.ArrayList;

final class SearchQueryListener implements SearchView.OnQueryTextListener {

    final VKMeet meet;

    SearchQueryListener(VKMeet meet) {
        this.meet = meet;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView, since the list already updates
        // while typing.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        if (meet.friendsAdapter != null) {
            FriendsAdapter adapter = meet.friendsAdapter;
            // The match compares lowercased "first last" strings. For example, typing "Ol" keeps
            // any friend whose first or last name contains "ol" anywhere.
            if (newText.length() > 0) {
                adapter.visibleFriends.clear();
                for (Object o : adapter.friends) {
                    Friend friend = (Friend) o;
                    String name = (friend.firstName + " " + friend.lastName).toLowerCase();
                    if (name.contains(newText.toLowerCase())) {
                        adapter.visibleFriends.add(friend);
                    }
                }
            } else {
                // An empty query restores all friends as a fresh copy, so a later clear() doesn't
                // touch the full list.
                adapter.visibleFriends = new ArrayList(adapter.friends);
            }
            adapter.notifyDataSetChanged();
            return true;
        } else {
            // With no adapter, the friends have not been loaded yet, so an alert is shown.
            AppUtils.showAlert(meet, meet.getString(R.string.allow_internet_error));
        }
        return true;
    }
}
