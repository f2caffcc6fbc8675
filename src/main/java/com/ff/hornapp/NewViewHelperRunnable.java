package com.ff.hornapp;

public final class NewViewHelperRunnable
	implements Runnable
{

	final MainAccount account;

	public NewViewHelperRunnable(MainAccount myactivity)
	{
		super();
		account = myactivity;
	}

	@Override
	public final void run()
	{
		account.runOnUiThread(new NewViewHelperFadeIn(this));
	}
}
