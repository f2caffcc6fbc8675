/*
 * Last step of closing notifications, run when the top panel has finished reappearing. Every
 * loaded notification is passed MarkReadParams, and the ones that were unread are saved through a
 * single UserNotification request. When none were unread, polling restarts instead. Finally the
 * tabs are shown and the menu and back buttons, which NotificationsCloseClickListener disabled,
 * become clickable again.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import com.ff.hornapp.fflibs.network.RemoteModel;
import com.ff.hornapp.mainMenu.notifications.MarkReadOnceParams;
import com.ff.hornapp.mainMenu.notifications.MarkReadParams;
import com.ff.hornapp.mainMenu.notifications.NotificationsFragment;
import com.ff.hornapp.mainMenu.notifications.PatchValidateParams;
import com.ff.hornapp.mainMenu.notifications.RefreshListener;
import com.ff.hornapp.models.UserNotification;

final class NotificationsClearListener implements com.nineoldandroids.animation.Animator.AnimatorListener
{

	final  NotificationsShowListener parent;

	NotificationsClearListener(NotificationsShowListener parent)
	{
		this.parent = parent;
	}

	@Override
	public final void onAnimationStart(com.nineoldandroids.animation.Animator paramAnimator)
	{
	}

	@Override
	public final void onAnimationEnd(com.nineoldandroids.animation.Animator paramAnimator)
	{
		if (parent.parent.fragment.notificationsController != null)
		{
			NotificationsFragment notifications = parent.parent.fragment.notificationsController;
			// Items whose read value is "0" are collected before the loop below passes every item
			// MarkReadParams.
			ArrayList unread = new ArrayList<>();
			for (RemoteModel item : (ArrayList<RemoteModel>) notifications.adapter.notifications)
			{
				if (item.getValue("read").equals("0"))
				{
					unread.add(item);
				}
			}
			for (RemoteModel item : (ArrayList<RemoteModel>) notifications.adapter.notifications)
			{
				item.set(new MarkReadParams(notifications), null);
			}
			notifications.adapter.notifyDataSetChanged();
			if (unread.size() > 0)
			{
				//список id непрочитанных в виде закодированного "[id1,id2,...]"
				Iterator iterator = unread.iterator();
				String ids = "%5B";
				while (iterator.hasNext())
				{
					ids = ids + ((RemoteModel) iterator.next()).id + ",";
				}
				// Drops the trailing comma and closes the list, so ids 4 and 7 give %5B4,7%5D.
				String idList = ids.substring(0, ids.length() - 1) + "%5D";
				UserNotification notification = new UserNotification(notifications.getActivity());
				// The joined list serves as the id of one UserNotification, so a single save
				// covers every unread item.
				notification.setID(idList);
				notification.save(new MarkReadOnceParams(notifications), new PatchValidateParams(notifications),
						new RefreshListener(notifications));
			}
			else
			{
				// With nothing unread, no request is sent and polling resumes.
				notifications.startPolling();
			}
		}
		// These steps run even when the notifications controller is null, so the buttons are
		// re-enabled in either case.
		parent.parent.fragment.tabs.setVisibility(View.VISIBLE);
		parent.parent.mainTopPanel.clearAnimation();
		parent.parent.menuButton.setClickable(true);
		parent.parent.backButton.setClickable(true);
	}

	@Override
	public final void onAnimationCancel(com.nineoldandroids.animation.Animator paramAnimator)
	{
	}

	@Override
	public final void onAnimationRepeat(com.nineoldandroids.animation.Animator paramAnimator)
	{
	}
}
