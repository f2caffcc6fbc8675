/*
 * Options for the request that loadNextPage queues; unlike RemoveParams, it sets add and merge
 * instead of remove.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import java.util.HashMap;

final class RefreshParams extends HashMap {
    final ResourcesFragment owner;

    RefreshParams(ResourcesFragment fragment) {
        this.owner = fragment;
        this.put("add", "true");
        this.put("merge", "true");
        this.put("convertTime", "true");
        this.put("validate", "false");
    }
}
