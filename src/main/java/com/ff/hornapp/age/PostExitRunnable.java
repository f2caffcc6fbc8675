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
		// Moves the retry onto the UI thread; with the fragment detached there is nothing to remove.
		if (exitListener.owner.getActivity() != null)
			exitListener.owner.getActivity().runOnUiThread(new ExitRetryRunnable(this));
	}
}
