/*
 * Runs on the UI thread after the scroll delay. It reloads the page that was selected and, for
 * page 1, refreshes the count shown by the header holder.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import com.ff.hornapp.abstractClasses.expandable.DropdownFragment;
import com.ff.hornapp.mainMenu.subitems.CategoriesTitleItem;
import com.ff.hornapp.mainMenu.header.HeaderScrollView;

final class ScrollUpdateRunnable implements Runnable
{

	final DelayedScrollTask task;

	ScrollUpdateRunnable(DelayedScrollTask task)
	{
		this.task = task;
	}

	@Override
	public final void run()
	{
		this.task.parent.fragment.adapter.reloadFragment(task.page);
		HeaderScrollView headerScrollView = this.task.parent.fragment.headerScrollView;
		// The page captured at selection time is used, not the pager's item when this runs.
		int page = this.task.page;
		DropdownFragment holder = headerScrollView.adapter.getHolder(page);
		// Only page 1 uses a CategoriesTitleItem holder, so the cast is limited to it.
		if ((holder != null) && (page == 1)) {
			((CategoriesTitleItem)holder).updateCount();
		}
	}

}
