/*
 * Timer task that, after the pager's scroll delay, moves to the UI thread to reload the selected
 * page.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import java.util.TimerTask;

final class DelayedScrollTask extends TimerTask
{

	final PagerChangeListener parent;
	final int page;

	DelayedScrollTask(PagerChangeListener parent,int page)
	{
		this.parent = parent;
		this.page = page;
	}

	@Override
	public final void run()
	{
		// Does nothing once the fragment has no activity to post to.
		if (this.parent.fragment.getActivity()!=null) {
			this.parent.fragment.getActivity().runOnUiThread(new ScrollUpdateRunnable(this));
		}
	}

}
