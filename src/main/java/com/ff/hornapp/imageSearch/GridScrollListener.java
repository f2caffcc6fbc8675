/*
 * Takes focus from the search view whenever the grid's scroll state changes, so the search field
 * is not left focused while results scroll.
 */
package com.ff.hornapp.imageSearch;

import android.widget.AbsListView;

final class GridScrollListener implements AbsListView.OnScrollListener {
    final ImageSearchActivity activity;

    GridScrollListener(ImageSearchActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // searchView is assigned in onCreate after this listener is registered, hence the null
        // check.
        if (this.activity.searchView != null) {
            this.activity.searchView.clearFocus();
        }
    }
}
