/*
 * Runs once the 3000 ms delay ends and hands MyViewHelperFadeOut to the activity's UI thread
 * through runOnUiThread.
 */
package com.ff.hornapp;

final class MyViewHelperHideDelay
	implements Runnable
{

	final MyViewHelperFadeInListener parent;

	MyViewHelperHideDelay(MyViewHelperFadeInListener parent)
	{
		this.parent = parent;
	}

	@Override
	public final void run()
	{
		parent.parent.parent.account.runOnUiThread(new MyViewHelperFadeOut(this));
	}
}
