/*
 * Watches the resource list: while it scrolls, a new page is requested near the end, and when
 * scrolling stops the subclass adapter reconfigures the list and pull-to-refresh is turned on or
 * off.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.view.View;
import android.widget.AbsListView;

import com.ff.hornapp.R;

final class ScrollListener implements AbsListView.OnScrollListener {
    final ResourcesFragment owner;

    ScrollListener(ResourcesFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        if (!owner.exhausted) {
            if (!owner.loading) {
                // Fewer than five items below the last visible row triggers a page: with 20 items
                // and position 16 visible, 20 - 16 = 4. The more row is not counted.
                if (((ResourcesAdapter) owner.listView.getAdapter()).items.size() - owner.listView.getLastVisiblePosition() < 5) {
                    owner.loadNextPage();
                }
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (owner.adapter != null && owner.listView != null && owner.refreshLayout != null) {
                owner.adapter.configureList(owner.listView);
                View child = owner.listView.getChildAt(0);

                if (child != null) {
                    // Pull-to-refresh is enabled only when the first child's top sits exactly at
                    // header_content_height.
                    if (child.getTop() == owner.getActivity().getResources().getDimensionPixelSize(R.dimen.header_content_height)) {
                        owner.refreshLayout.setEnabled(true);
                    } else {
                        owner.refreshLayout.setEnabled(false);
                    }
                }
            }
        }
    }
}
