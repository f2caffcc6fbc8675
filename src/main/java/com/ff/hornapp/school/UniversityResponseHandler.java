/*
 * Stores the universities from a reply, read from response.items, in the adapter. On a JSON error
 * the previous list stays and the stack trace is printed.
 */
package com.ff.hornapp.school;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.ff.hornapp.fflibs.JsonUtils;

final class UniversityResponseHandler extends com.loopj.android.http.JsonHttpResponseHandler
{
	// members
	final UniversityAdapter owner;

	// construction
	UniversityResponseHandler(UniversityAdapter owner_)
	{
		owner = owner_;
	}

	// events
	@Override
	public final void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response)
	{
		try {
			owner.universities = new ArrayList(JsonUtils.toList((JSONArray) ((JSONObject) response.get("response")).get("items")));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
