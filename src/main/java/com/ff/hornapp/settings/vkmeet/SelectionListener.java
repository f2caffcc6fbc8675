/*
 * Notified by FriendsAdapter when the selection goes from none to one, or back to none.
 */
package com.ff.hornapp.settings.vkmeet;

public interface SelectionListener {
    void onOneSelected();
    void onNoneSelected();
}
