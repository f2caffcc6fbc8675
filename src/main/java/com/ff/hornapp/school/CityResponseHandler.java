/*
 * Stores the "response" array of a city reply in the adapter's cities list, as converted by
 * JsonUtils.toList. On a JSON error the previous list is kept and only the stack trace is printed.
 */
package com.ff.hornapp.school;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.ff.hornapp.fflibs.JsonUtils;

final class CityResponseHandler extends com.loopj.android.http.JsonHttpResponseHandler
{
	// members
	final CityAdapter owner;

	// construction
	CityResponseHandler(CityAdapter owner_)
	{
		owner = owner_;
	}

	// events
	@Override
	public final void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response)
	{
		try {
			owner.cities = new ArrayList(JsonUtils.toList((JSONArray) response.get("response")));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
