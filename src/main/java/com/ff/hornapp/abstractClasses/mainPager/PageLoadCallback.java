/*
 * Handles the vote fetch that loadResources sends for paginated pages. Its flag is shared with
 * ResourcesCallback, which applies loader results only after this fetch completes.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.ArrayList;
import java.util.Map;

final class PageLoadCallback implements ErrorCallback {
    final ArrayList list;
    final int limit;
    final ResourcesFragment owner;
    final boolean[] flag;

    PageLoadCallback(ResourcesFragment fragment, ArrayList results, int limit, boolean[] flag) {
        this.owner = fragment;
        this.list = results;
        this.limit = limit;
        this.flag = flag;
    }

    @Override
    public final void onError(String message) {
        this.owner.applyResults(null, null);
    }

    @Override
    public final void onComplete(Map data) {
        // A short page ends paging: with a limit of 20 and 12 results, exhausted is set and the
        // more row is hidden.
        if (this.list.size() < this.limit) {
            this.owner.exhausted = true;
            this.owner.adapter.setShowingMore(false);
        }

        if (this.owner.loader.getResults() != null) {
            this.owner.applyResults(data, this.owner.loader.getResults());
        }

        // Set last, so a loader result that arrives afterwards is applied by ResourcesCallback.
        this.flag[0] = true;
    }
}
