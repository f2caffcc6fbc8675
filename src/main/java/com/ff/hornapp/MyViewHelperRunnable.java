package com.ff.hornapp;

public final class MyViewHelperRunnable
	implements Runnable
{

	final MainAccount account;

	public MyViewHelperRunnable(MainAccount maina)
	{
		super();
		account = maina;
	}

	@Override
	public final void run()
	{
		account.runOnUiThread(new MyViewHelperFadeIn(this));
	}
}
