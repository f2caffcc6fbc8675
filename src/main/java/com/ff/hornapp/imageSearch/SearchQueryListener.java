/*
 * Starts a search when the query is submitted. It shows the view passed in, the cancel control,
 * only while the query field is empty.
 */
package com.ff.hornapp.imageSearch;

import android.support.v7.widget.SearchView;
import android.view.View;

final class SearchQueryListener implements SearchView.OnQueryTextListener {
    final ImageSearchActivity activity;
    final View view;

    SearchQueryListener(ImageSearchActivity activity, View view) {
        super();
        this.activity = activity;
        this.view = view;
    }

    public boolean onQueryTextSubmit(String query) {
        this.activity.searchImages(query);
        this.activity.searchView.clearFocus();
        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }

    public boolean onQueryTextChange(String text) {
        // An empty query, including one the user has just cleared, shows the cancel view; any text
        // hides it.
        if (text.length() == 0) {
            this.view.setVisibility(View.VISIBLE);
        } else {
            this.view.setVisibility(View.INVISIBLE);
        }

        return false;
    }
}
