package com.ff.hornapp.mainMenu.notifications;

/**
 * A positive interval sends a silent check. The next run is always scheduled, with interval 0
 * meaning right away.
 */
final class PollRunnable implements Runnable {
	final NotificationsFragment fragment;
	
	PollRunnable(NotificationsFragment not) {
		fragment=not;
	}

	@Override
	public final void run()
	{
		if (fragment.refreshIntervalSeconds > 0)
			fragment.olderNotifications.postQueued(null, new SilentRemoveParams(fragment), new NewerCheckCallback(fragment));
		// schedule the next check
		fragment.handler.postDelayed(fragment.refreshTask,fragment.refreshIntervalSeconds * 1000);
	}
}
