package com.ff.hornapp.abstractClasses.mainPager;

import android.app.NotificationManager;
import android.view.View;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;
import com.ff.hornapp.mainMenu.notifications.NotificationsFragment;

/**
 * Closes the notifications panel: marks it closed, clears system notifications and plays the hide
 * animations.
 */
final class NotificationsCloseClickListener implements View.OnClickListener
{
	final MainMenuFragment fragment;
	final View notificationsPanel;
	final View menuButton;
	final View backButton;
	final View mainTopPanel;

	NotificationsCloseClickListener(MainMenuFragment fragment, View notificationsPanel, View menuButton, View backButton, View mainTopPanel)
	{
		this.fragment = fragment;
		this.notificationsPanel = notificationsPanel;
		this.menuButton = menuButton;
		this.backButton = backButton;
		this.mainTopPanel = mainTopPanel;
	}

	@Override
	public final void onClick(View v)
	{
		// A second tap during the animation is ignored, since both buttons are disabled until it
		// ends.
		if (notificationsPanel.getVisibility() == View.VISIBLE)
		{
			menuButton.setClickable(false);
			backButton.setClickable(false);
			if(fragment.notificationsController != null)
			{
				NotificationsFragment notifications = fragment.notificationsController;
				notifications.isOpen = false;
				MainAccount.getInstance().resetNotifications();
				NotificationManager notificationManager = (NotificationManager) notifications.getActivity()
						.getSystemService("notification");
				if (notificationManager != null)
				{
					//снятие уведомлений приложения с id от 0 до 9
					for (int i = 0; i <= 9; i++)
					{
						// Cancels notification ids 0 to 9; ids outside that range stay posted.
						notificationManager.cancel(i);
					}
				}
			}
			com.c.a.d scaleAnimatorSet = new com.c.a.d();
			// The panel grows to 1.2 while fading out over 150 ms; NotificationsShowListener then
			// brings back the main panel.
			scaleAnimatorSet.a(
					Glider.glide(Skill.SineEaseIn, 150.0f, com.c.a.q.a(notificationsPanel, "scaleX", new float[]{1.0f, 1.2f})),
					Glider.glide(Skill.SineEaseIn, 150.0f, com.c.a.q.a(notificationsPanel, "scaleY", new float[]{1.0f, 1.2f})),
					Glider.glide(Skill.SineEaseIn, 150.0f, com.c.a.q.a(notificationsPanel, "alpha", new float[]{1.0f, 0.0f}))
			);

			scaleAnimatorSet.b(150);
			scaleAnimatorSet.a(new NotificationsShowListener(this));
			scaleAnimatorSet.a();
			// The hide transaction runs alongside the animation; a commit after the state is saved
			// is dropped.
			android.support.v4.app.ae transaction = fragment.getChildFragmentManager().a();
			transaction.a(R.anim.notifications_showing, R.anim.notifications_hiding, R.anim.notifications_showing, R.anim.notifications_hiding);
			try
			{
				transaction.b(fragment.notificationsController).a();
			}
			catch (IllegalStateException ignored){}
		}
	}
}
