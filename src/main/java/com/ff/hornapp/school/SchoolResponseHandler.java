/*
 * Stores the schools from a reply in the adapter; unlike the city reply, the list sits under
 * response.items. A JSON error keeps the previous list and prints the stack trace.
 */
package com.ff.hornapp.school;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.ff.hornapp.fflibs.JsonUtils;

final class SchoolResponseHandler extends com.loopj.android.http.JsonHttpResponseHandler
{
	// members
	final SchoolAdapter adapter;

	// construction
	SchoolResponseHandler(SchoolAdapter adapter_)
	{
		adapter = adapter_;
	}

	// events
	@Override
	public final void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response)
	{
		try {
			adapter.schools = new ArrayList(JsonUtils.toList((JSONArray) ((JSONObject) response.get("response")).get("items")));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
