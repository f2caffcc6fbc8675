/*
 * Builds one hashtag's query params, with the hashtag, language and age conditions placed under
 * key "0".
 */
package com.ff.hornapp.fflibs.network;

import java.util.HashMap;

final class HashtagParams extends HashMap {
	final MultiHashtagProvider owner;
	final String hashtag;
	
	HashtagParams(MultiHashtagProvider models, String h) {
		owner = models;
		hashtag = h;
		// RequestLangParams reads hashtag and owner from this object, so both fields must be
		// assigned before this line.
		put("0", new RequestLangParams(this));
	}
}
