/*
 * Conditions for one hashtag query: the hashtag, the saved language preference and the current
 * user's age.
 */
package com.ff.hornapp.fflibs.network;

import android.preference.PreferenceManager;

import java.util.HashMap;

import com.ff.hornapp.AppUtils;

final class RequestLangParams extends HashMap {
	final HashtagParams parent;
	RequestLangParams(HashtagParams p) {
		parent = p;
		put("hashtag", p.hashtag);
		AppUtils.initPreferences(parent.owner.context);
		// The language falls back to "en" when "language_preference" was never set.
		put("lang",
				PreferenceManager.getDefaultSharedPreferences(parent.owner.context).getString("language_preference", "en"));
		put("age", AppUtils.currentUser.getValue("age"));
	}
}
