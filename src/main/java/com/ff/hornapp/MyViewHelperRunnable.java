/*
 * First step of the myViewHelper sequence, which hands the fade-in step to the activity's UI
 * thread.
 */
package com.ff.hornapp;

public final class MyViewHelperRunnable
	implements Runnable
{

	final MainAccount account;

	public MyViewHelperRunnable(MainAccount account)
	{
		super();
		this.account = account;
	}

	@Override
	public final void run()
	{
		account.runOnUiThread(new MyViewHelperFadeIn(this));
	}
}
