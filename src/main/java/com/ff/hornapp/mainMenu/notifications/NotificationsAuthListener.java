/*
 * Waits for the current user's settings before showing notifications, keeping the list it was
 * given. handleNotifications registers it when the settings are missing and calls
 * handleNotifications again with that list once they appear.
 */
package com.ff.hornapp.mainMenu.notifications;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ModeConstants;
import com.ff.hornapp.fflibs.network.SaveListener;

import java.util.ArrayList;
import java.util.Map;

final class NotificationsAuthListener implements SaveListener {
	final ArrayList list;
	final NotificationsFragment fragment;
	
	NotificationsAuthListener(final NotificationsFragment notfrag,ArrayList list)
	{
		this.fragment=notfrag;
		this.list=list;
	}

	@Override
	public final void onResult(int eventType, Map data, SaveListener listener)
	{
		// The listener fires only for a change event with no payload while a token is stored and
		// the settings exist. Other events leave it registered. It then removes whatever the
		// fragment holds as settingsListener.
		if (eventType == ModeConstants.MODE_CHANGED && data == null && this.fragment.prefs.getString("token", null) != null
				&& AppUtils.currentUser.getValue("settings") != null)
		{
			this.fragment.handleNotifications(list);
			AppUtils.currentUser.deleteEventListener(this.fragment.settingsListener);
		}
	}
}
