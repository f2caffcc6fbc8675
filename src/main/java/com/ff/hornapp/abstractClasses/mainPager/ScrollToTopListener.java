package com.ff.hornapp.abstractClasses.mainPager;

import android.view.View;

/**
 * Jumps far-off lists to the top at once and smooth-scrolls near ones.
 */
final class ScrollToTopListener implements View.OnClickListener
{
	final MainMenuFragment fragment;

	ScrollToTopListener(MainMenuFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v)
	{
		ResourcesFragment f = (ResourcesFragment) fragment.getCurrentPage();
		View r = f.listView.getChildAt(0);
		if (r != null)
		{
			// Estimated offset is the first row's scroll plus rows above times row height.
			// Example: 300 + 20×100 = 2300 px, more than a 500 px list ×4, so it jumps.
			int mTop = -r.getTop();
			int s_p = f.listView.getFirstVisiblePosition();
			if ((mTop + (s_p * r.getHeight())) > (f.listView.getHeight() * 4))
			{
				f.listView.setSelectionAfterHeaderView();
			}
			else
			{
				f.listView.smoothScrollToPosition(0);
			}
		}
	}
}
