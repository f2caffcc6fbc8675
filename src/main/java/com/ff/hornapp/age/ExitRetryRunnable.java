/*
 * Retries removing the age fragment with a plain commit; a second IllegalStateException is only
 * logged, and nothing else retries.
 */
package com.ff.hornapp.age;

import android.util.Log;

final class ExitRetryRunnable implements Runnable
{
	final PostExitRunnable retryRunnable;
	
	ExitRetryRunnable(PostExitRunnable retryRunnable)
	{
		this.retryRunnable = retryRunnable;
	}
	
	@Override
	public final void run()
	{
		try
		{
			retryRunnable.exitListener.owner.getFragmentManager().beginTransaction().remove(retryRunnable.exitListener.owner).commit();
		}
		catch(IllegalStateException e)
		{
			Log.i("Hornapp", "IllegalStateException on exit");
		}
	}
}
