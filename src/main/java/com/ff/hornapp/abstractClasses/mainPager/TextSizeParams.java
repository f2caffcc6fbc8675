/*
 * Copies the textSize entry of a fetched result into a change map that applyResults sets on the
 * matching model item.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import java.util.HashMap;

final class TextSizeParams extends HashMap {
    final HashMap source;
    final ResourcesFragment owner;

    TextSizeParams(ResourcesFragment fragment, HashMap source) {
        this.owner = fragment;
        this.source = source;
        this.put("textSize", source.get("textSize"));
    }
}
