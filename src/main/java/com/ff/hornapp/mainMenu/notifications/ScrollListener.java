/*
 * Turns pull-to-refresh on or off each time scrolling stops. It is enabled only when the first
 * visible row's top sits exactly at the header content height in pixels, and disabled otherwise.
 * With no rows, or while still scrolling, the setting is left unchanged. The fragment must be
 * attached because its activity's resources are read.
 */
package com.ff.hornapp.mainMenu.notifications;

import android.view.View;
import android.widget.AbsListView;

import com.ff.hornapp.R;

final class ScrollListener implements AbsListView.OnScrollListener {
	final NotificationsFragment fragment;

	ScrollListener(NotificationsFragment notfrag) {
		fragment=notfrag;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState)
	{
		// pull to refresh only while the list is scrolled to the top
		if (scrollState == SCROLL_STATE_IDLE && fragment.adapter != null && fragment.listView != null && fragment.refreshLayout != null)
		{
			View firstChild = fragment.listView.getChildAt(0);
			if (firstChild != null)
				if (firstChild.getTop() == fragment.getActivity().getResources().getDimensionPixelSize(R.dimen.header_content_height))
					fragment.refreshLayout.setEnabled(true);
				else
					fragment.refreshLayout.setEnabled(false);
		}
	}
}
