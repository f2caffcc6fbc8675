/*
 * Handles the result of opening a tapped notification. Both outcomes unlock the adapter and set
 * loading "0" and read "1" on the local model. Only success also saves the read state to the
 * server.
 */
package com.ff.hornapp.mainMenu.notifications;

import com.ff.hornapp.StateCallback;
import com.ff.hornapp.fflibs.network.RemoteModel;
import com.ff.hornapp.models.UserNotification;

final class ReadCallback implements StateCallback {
	final NotificationsAdapter adapter;
	final RemoteModel notification;

	ReadCallback(NotificationsAdapter notAdapter,RemoteModel notification) {
		this.adapter=notAdapter;
		this.notification=notification;
	}

	@Override
	public final void onSuccess()
	{
		this.adapter.clicked = false;
		// URL-encoded "[id]"
		String str = "%5B" + this.notification.id + "%5D";
		UserNotification userNotification = new UserNotification(this.adapter.getContext());
		// Example: id 15 gives "%5B15%5D".
		userNotification.setID(str);
		// No callback is passed, so the result of this save is not observed here.
		userNotification.save(new ReadParams(this), new PatchReadParams(this), null);
		// The row is marked read locally right away, without waiting for the save.
		this.notification.set(new ReadSuccessParams(this), null);
		this.adapter.notifyDataSetChanged();
	}

	@Override
	public final void onCancel()
	{
		this.adapter.clicked = false;
		this.notification.set(new ReadFailureParams(this), null);
		this.adapter.notifyDataSetChanged();
	}
}
