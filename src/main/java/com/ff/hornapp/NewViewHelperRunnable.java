/*
 * First step of the newViewHelper sequence, which puts the fade-in step onto the activity's UI
 * thread.
 */
package com.ff.hornapp;

public final class NewViewHelperRunnable
	implements Runnable
{

	final MainAccount account;

	public NewViewHelperRunnable(MainAccount account)
	{
		super();
		this.account = account;
	}

	@Override
	public final void run()
	{
		account.runOnUiThread(new NewViewHelperFadeIn(this));
	}
}
