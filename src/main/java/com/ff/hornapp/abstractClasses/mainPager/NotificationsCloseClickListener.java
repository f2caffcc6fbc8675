/*
 * Back-button handler that starts closing the notifications panel. It locks both buttons, clears
 * the loaded flag and the badge, and cancels the app's system notifications. It then enlarges and
 * fades the panel while a transaction hides the notifications fragment. NotificationsShowListener
 * takes over when the panel animation ends, and it and NotificationsClearListener reach this
 * object's views through their parent references.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;
import com.ff.hornapp.mainMenu.notifications.NotificationsFragment;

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
		// Acts only while the notifications panel is visible.
		if (notificationsPanel.getVisibility() == View.VISIBLE)
		{
			// Both buttons stay unclickable until NotificationsClearListener re-enables them at
			// the end of the sequence.
			menuButton.setClickable(false);
			backButton.setClickable(false);
			if(fragment.notificationsController != null)
			{
				NotificationsFragment notifications = fragment.notificationsController;
				notifications.loaded = false;
				// The badge is hidden through the activity's main menu from
				// MainAccount.getMainMenu.
				MainAccount.getMainMenu().hideNotifications();
				NotificationManager notificationManager = (NotificationManager) notifications.getActivity()
						.getSystemService(Context.NOTIFICATION_SERVICE);
				if (notificationManager != null)
				{
					//снятие уведомлений приложения с id от 0 до 9
					for (int i = 0; i <= 9; i++)
					{
						notificationManager.cancel(i);
					}
				}
			}
			// The panel grows to 1.2 times its size while fading to transparent over 150 ms, with
			// a sine ease-in.
			com.nineoldandroids.animation.AnimatorSet scaleAnimatorSet = new com.nineoldandroids.animation.AnimatorSet();
			scaleAnimatorSet.playTogether(
					Glider.glide(Skill.SineEaseIn, 150.0f, com.nineoldandroids.animation.ObjectAnimator.ofFloat(notificationsPanel, "scaleX", new float[]{1.0f, 1.2f})),
					Glider.glide(Skill.SineEaseIn, 150.0f, com.nineoldandroids.animation.ObjectAnimator.ofFloat(notificationsPanel, "scaleY", new float[]{1.0f, 1.2f})),
					Glider.glide(Skill.SineEaseIn, 150.0f, com.nineoldandroids.animation.ObjectAnimator.ofFloat(notificationsPanel, "alpha", new float[]{1.0f, 0.0f}))
			);

			scaleAnimatorSet.setDuration(150);
			scaleAnimatorSet.addListener(new NotificationsShowListener(this));
			scaleAnimatorSet.start();
			// The fragment hide runs alongside the panel animation. If commit throws
			// IllegalStateException, the hide is dropped but the animation chain still continues.
			android.support.v4.app.FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
			transaction.setCustomAnimations(R.anim.notifications_showing, R.anim.notifications_hiding, R.anim.notifications_showing, R.anim.notifications_hiding);
			try
			{
				transaction.hide(fragment.notificationsController).commit();
			}
			catch (IllegalStateException ignored){}
		}
	}
}
