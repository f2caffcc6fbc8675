/*
 * Header tap handler that takes the current page's list back to the top. It jumps when the list is
 * far down and scrolls smoothly otherwise.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.view.View;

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
		ResourcesFragment page = (ResourcesFragment) fragment.getCurrentPage();
		View firstRow = page.listView.getChildAt(0);
		if (firstRow != null)
		{
			int firstRowOffset = -firstRow.getTop();
			int firstPosition = page.listView.getFirstVisiblePosition();
			// The scrolled distance is estimated from the first row's height. With offset 20,
			// position 50, 100 px rows and a 1000 px list, 5020 > 4000, so the list jumps.
			if ((firstRowOffset + (firstPosition * firstRow.getHeight())) > (page.listView.getHeight() * 4))
			{
				page.listView.setSelectionAfterHeaderView();
			}
			else
			{
				page.listView.smoothScrollToPosition(0);
			}
		}
	}
}
