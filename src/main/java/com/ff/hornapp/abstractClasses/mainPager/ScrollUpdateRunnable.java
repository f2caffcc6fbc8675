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
		HeaderScrollView localHeaderScrollView = this.task.parent.fragment.headerScrollView;
		int i = this.task.page;
		DropdownFragment localDropdownFragment = localHeaderScrollView.adapter.getHolder(i);
		// Only page 1 uses a CategoriesTitleItem holder, so the cast is limited to it.
		if ((localDropdownFragment != null) && (i == 1)) {
			((CategoriesTitleItem)localDropdownFragment).updateCount();
		}
	}

}
