package com.ff.hornapp.fflibs.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import com.ff.hornapp.requests.ErrorHandlingRequest;

/**
 * Runs one query per hashtag in a single request, then merges, de-duplicates and sorts the
 * results.
 */
public abstract class MultiHashtagProvider extends ErrorHandlingRequest {
	public String mode;

	/**
	 * Each HashtagState holds dict (id to post), arr (posts in arrival order) and fullFetched.
	 */
	public final HashMap groups = new HashMap(); // {"hashtag": HashtagState}

	private final HashMap seenItems = new HashMap(); // Seen posts by id

	private void addConditions(HashMap params, String hashtag) {
		/* NOTE: Merge new query params into the hashtag's conditions. If no
		 * conditions exist yet, start a new conditions map.
		 */
		if (this.conditions != null) {
			HashMap tmpMap = new HashMap();
			// If this key exists, get that value
			if (this.conditions.get(hashtag) != null) {
				// Earlier conditions are kept, and new params override keys with the same name.
				tmpMap.putAll((HashMap)((HashMap)this.conditions.get(hashtag)).get("conditions"));
			}
			tmpMap.putAll(params);
			this.conditions.put(hashtag, new ConditionsHashMap(this, tmpMap));
		} else {
			this.conditions = new KeyedConditionsMap(this, hashtag, params);	
		}
	}

	/*
	 * Since we query items for different hashtags, we need to sort list
	 * explicitly. Bubble sort by id, descending.
	 */
	private static void sortById(ArrayList arr) {
		// Ids are parsed as int each time, so a non-numeric or missing id throws; for ids 3,9,5
		// the result is 9,5,3.
		long size = arr.size();
		boolean swapped = true;
		while (swapped == true) {
			swapped = false;
			for (int i = 1; i < size; i++) {
				if (Integer.parseInt((String) ((HashMap) arr.get(i - 1)).get("id")) < Integer.parseInt((String) ((HashMap) arr
						.get(i)).get("id"))) {
					Collections.swap(arr, i - 1, i);
					swapped = true;
				}
			}
		}
	}

	@Override
	public final ArrayList processList(ArrayList list, HashMap params) {
		ArrayList d = null;
		// With no groups, the response is treated as a plain single-query list.
		if (this.groups.size() > 0) {
			ArrayList newItems = new ArrayList();
			Iterator i1 = list.iterator();
			/* NOTE: For every hashtag, the result is {"id": "hashtag", "data":[...]}. So 
			 * we loop through the hashtags, then through each hashtag's posts.
			 */
			while (i1.hasNext()) {
				HashMap dict = (HashMap) i1.next();
				String id = (String) dict.get("id"); // hashtag name
				if (dict.get("data") != null) {
					Iterator i2 = ((ArrayList) dict.get("data")).iterator();
					while (i2.hasNext()) {
						HashMap item = (HashMap) i2.next(); // Single Post
						// Posts already held by this hashtag, or whose hashtag is unknown, are
						// skipped.
						if (this.groups.get(id) != null
								&& ((HashMap) ((HashMap) this.groups.get(id))
										.get("dict")).get(item.get("id")) == null) {
							((HashMap) ((HashMap) this.groups.get(id))
									.get("dict"))
									.put((String) item.get("id"), item); // id to map
							((ArrayList) ((HashMap) this.groups.get(id))
									.get("arr")).add(item); // id to array
						} else {
							continue;
						}
						// seenItems is shared across all hashtags
						if (this.seenItems.get(item.get("id")) == null) {
							this.seenItems
									.put((String) item.get("id"), item);
							newItems.add(item); // array
						}
					}
					// Fewer items than the limit: this hashtag is fully fetched
					if (((ArrayList) dict.get("data")).size() < this.limit)  {
						((HashMap) this.groups.get(id)).put("fullFetched",
								true);
					}
				}
			}
			// orderby id
			sortById(newItems);
			// Only posts new in this response go on, sorted by id across all hashtags.
			d = super.processList(newItems, params);
		} else {
			d = super.processList(list, params);
		}
		return d;
	}

	// Multi queries send the body under "jsons"
	@Override
	protected final void setJsonBody(com.loopj.android.http.RequestParams r, String json) {
		if (this.groups.size() > 0) {
			// The multi-query body goes under "jsons".
			r.put("jsons", json);
		} else {
			super.setJsonBody(r, json);
		}
	}

	public final void loadHashtags(ArrayList hashtags) {
		// Prepare hashtags for Multi Query.
		this.reset();

		Iterator i = hashtags.iterator();
		while (i.hasNext()) {
			String hashtag = (String) i.next();
			this.groups.put(hashtag, new HashtagState(this));
			addConditions(new HashtagParams(this, hashtag), hashtag);
		}
	}

	@Override
	protected final HashMap buildParams(HashMap params) {
		HashMap requestParams;

		if (this.groups.size() > 0) {
			// Don't modify the passed-in params
			if (params != null) {
				requestParams = new HashMap(params);
			} else {
				requestParams = new HashMap();
			}

			// NOTE: In this case, limit is limit of every hashtag's query!
			if (this.conditions != null) {
				Set set = this.conditions.keySet();
				Iterator i = set.iterator();
				while (i.hasNext()) {
					Object key = i.next();
					((HashMap) this.conditions.get(key)).putAll(requestParams);
					if ((((HashMap) this.conditions.get(key)).get("limit")==null)) {
						((HashMap) this.conditions.get(key)).put("limit", this.limit);
					}
				}

				// Return a copy of the conditions.
				requestParams = new HashMap(conditions);
			}
		} else {
			this.mode = "";// single query
			// The language and age conditions go under "0", beside any paging condition.
			this.setConditions(new ZeroIndexMap(this));
			requestParams = super.buildParams(params);
		}
		return requestParams;

	}

	public final void reset() {
		// seenItems is cleared too, so posts already shown can come back as new.
		this.groups.clear();
		this.seenItems.clear();
		if (this.conditions != null) {
			this.conditions.clear();
		}
		// Any later buildParams with groups present runs as a multi query.
		this.mode = "Multi";
	}

	public final void refreshStale() {
		if (this.groups.size() > 0) {
			Set set = this.groups.keySet();
			Iterator i1 = set.iterator();
			// For each query
			while (i1.hasNext()) {
				String tag = (String) i1.next();
				// Throws if fullFetched is missing; HashtagState always sets it.
				if ((Boolean) ((HashMap) this.groups.get(tag)).get("fullFetched")) {
					// If any hashtag query has fetched full, remove the key.
					if (this.conditions != null
							&& this.conditions.get(tag) != null) {
						// Fully fetched hashtags are dropped from conditions so they are not
						// queried again.
						this.conditions.remove(tag);
					}
					continue;
				}
				ArrayList arr = (ArrayList) ((HashMap) this.groups.get(tag))
						.get("arr");
				// Queries more posts for this hashtag, built from the posts it already has.
				addConditions(new ListRequestParams(this, arr), tag);
			}
		}
	}
}
