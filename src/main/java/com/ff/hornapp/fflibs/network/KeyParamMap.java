/*
 * Params map holding just {"key": k}, with the owning model kept for reference.
 */
package com.ff.hornapp.fflibs.network;

import java.util.HashMap;

final class KeyParamMap extends HashMap {
	final RemoteModel owner;
	final String keyValue;
	
	KeyParamMap(RemoteModel models, String k) {
		owner = models;
		keyValue = k;
		put("key", k);
	}
}
