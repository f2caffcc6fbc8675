/*
 * Builds the parameters used to open a tapped notification. They are passed with a ReadCallback to
 * MainAccount.runWhenMenuReady.
 */
package com.ff.hornapp.mainMenu.notifications;

import com.ff.hornapp.fflibs.network.RemoteModel;

import java.util.HashMap;

final class ItemParams extends HashMap {
	final NotificationsAdapter adapter;
	final RemoteModel notification;

	ItemParams(NotificationsAdapter notAdapter,RemoteModel notification) {
		this.adapter=notAdapter;
		this.notification=notification;
		// horn_id must be a non-null Integer, or this cast fails. cid and pcid are added only when
		// present. show_vote defaults to "0". Example: horn_id 42, cid 7, no pcid and no show_vote
		// give {id:"42", cid:"7", show_vote:"0"}.
		put("id", Integer.toString(((Integer)notification.getValue("horn_id")).intValue()));
		if (notification.getValue("cid") != null)
			put("cid", Integer.toString(((Integer)this.notification.getValue("cid")).intValue()));
		if (notification.getValue("pcid") != null)
			put("pcid", Integer.toString(((Integer)this.notification.getValue("pcid")).intValue()));
		if (notification.getValue("show_vote") != null)
			put("show_vote", (String)this.notification.getValue("show_vote"));
		else
			put("show_vote", "0");
	}
}
