/*
 * Fresh state for one hashtag in a groups map: posts by id, posts in order, and a fullFetched
 * flag.
 */
package com.ff.hornapp.fflibs.network;

import java.util.ArrayList;
import java.util.HashMap;

final class HashtagState extends HashMap {
	final MultiHashtagProvider owner;
	
	HashtagState(MultiHashtagProvider models) {
		owner = models;
		put("dict", new HashMap());
		put("arr", new ArrayList());
		put("fullFetched", false);
	}
}
