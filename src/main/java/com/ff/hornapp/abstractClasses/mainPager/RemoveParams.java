/*
 * Options for the request that refresh queues; it sets remove where RefreshParams sets add and
 * merge, and shares convertTime and validate.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import java.util.HashMap;

final class RemoveParams extends HashMap {
    final ResourcesFragment owner;

    RemoveParams(ResourcesFragment fragment) {
        this.owner = fragment;
        this.put("remove", "true");
        this.put("convertTime", "true");
        this.put("validate", "false");
    }
}
