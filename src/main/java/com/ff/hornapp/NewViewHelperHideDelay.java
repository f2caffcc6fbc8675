package com.ff.hornapp;

final class NewViewHelperHideDelay
	implements Runnable
{

	final NewViewHelperFadeInListener parent;

	NewViewHelperHideDelay(NewViewHelperFadeInListener newviewhelperfadeinlistener)
	{
		parent = newviewhelperfadeinlistener;
	}

	@Override
	public final void run()
	{
		parent.parent.parent.account.runOnUiThread(new NewViewHelperFadeOut(this));
	}
}
