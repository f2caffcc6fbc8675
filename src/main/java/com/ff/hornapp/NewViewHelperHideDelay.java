/*
 * Runs after the 3000 ms delay and passes NewViewHelperFadeOut to the activity's UI thread through
 * runOnUiThread.
 */
package com.ff.hornapp;

final class NewViewHelperHideDelay
	implements Runnable
{

	final NewViewHelperFadeInListener parent;

	NewViewHelperHideDelay(NewViewHelperFadeInListener parent)
	{
		this.parent = parent;
	}

	@Override
	public final void run()
	{
		parent.parent.parent.account.runOnUiThread(new NewViewHelperFadeOut(this));
	}
}
