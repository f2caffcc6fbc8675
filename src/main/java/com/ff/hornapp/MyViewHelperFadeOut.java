/*
 * Follows four parent links back to MyViewHelperRunnable's activity and starts hideMyViewHelper's
 * fade-out on it.
 */
package com.ff.hornapp;

final class MyViewHelperFadeOut
	implements Runnable
{

	final MyViewHelperHideDelay parent;

	MyViewHelperFadeOut(MyViewHelperHideDelay parent)
	{
		this.parent = parent;
	}

	@Override
	public final void run()
	{
		MainAccount.hideMyViewHelper(parent.parent.parent.parent.account);
	}
}
