package com.ff.hornapp.abstractClasses.mainPager;

import com.ff.hornapp.models.HornVote;

import java.util.ArrayList;

/**
 * Applies the loader's results together with the request data, but only after the first pass has
 * set the flag.
 */
final class ResourcesCallback implements ListCallback {
    final boolean[] enabledFlag;
    final ResourcesFragment owner;
    final HornVote model;

    ResourcesCallback(ResourcesFragment fragment, boolean[] run, HornVote request) {
        this.owner = fragment;
        this.enabledFlag = run;
        this.model = request;
    }

    @Override
    public final void onResult(ArrayList results) {
        if (this.enabledFlag[0]) {
            this.owner.applyResults(this.model.toJSON(), results);
        }
    }
}
