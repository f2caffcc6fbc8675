/*
 * Paging params for one hashtag: keeps that hashtag's post array and puts an IdHashMap built from
 * this under "5".
 */
package com.ff.hornapp.fflibs.network;

import java.util.ArrayList;
import java.util.HashMap;

final class ListRequestParams extends HashMap {
	final ArrayList list;
	final MultiHashtagProvider owner;
	
	ListRequestParams(MultiHashtagProvider models, ArrayList arr) {
		owner = models;
		list = arr;
		put("5", new IdHashMap(this));
	}
}
