package com.ff.hornapp.age;

final class PostExitRunnable implements Runnable
{
	final ExitAnimationListener exitListener;
	
	PostExitRunnable(ExitAnimationListener exitListener)
	{
		this.exitListener = exitListener;
	}
	
	@Override
	public final void run()
	{
		// Moves the retry onto the UI thread; it needs the fragment still attached to an activity.
		exitListener.owner.getActivity().runOnUiThread(new ExitRetryRunnable(this));
	}
}
