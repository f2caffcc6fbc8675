/*
 * Copies the vote entry of a fetched vote record into a change map that applyResults sets on the
 * matching item.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import java.util.HashMap;

final class VoteParams extends HashMap {
    final HashMap source;
    final ResourcesFragment owner;

    VoteParams(ResourcesFragment fragment, HashMap source) {
        this.owner = fragment;
        this.source = source;
        this.put("vote", source.get("vote"));
    }
}
