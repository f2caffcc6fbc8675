package com.ff.hornapp.mainMenu.notifications;

/**
 * A positive interval sends a silent check and schedules the next one; with interval 0 (no list
 * handled yet) nothing is scheduled.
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
		{
			fragment.olderNotifications.postQueued(null, new SilentRemoveParams(fragment), new NewerCheckCallback(fragment));
			// schedule the next check; handleNotifications starts polling again once it has the interval
			fragment.handler.postDelayed(fragment.refreshTask,fragment.refreshIntervalSeconds * 1000);
		}
	}
}
