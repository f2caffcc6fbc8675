/*
 * Fills the country adapter when the country list arrives. The "response" array becomes both the
 * full list used for local filtering and the shown items, and the view is refreshed. A JSON error
 * leaves both lists unchanged.
 */
package com.ff.hornapp.school;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.ff.hornapp.fflibs.JsonUtils;

final class CountryResponseHandler extends com.loopj.android.http.JsonHttpResponseHandler
{
	// members
	final CountryAdapter adapter;

	// construction
	CountryResponseHandler(CountryAdapter adapter_)
	{
		adapter = adapter_;
	}

	// events
	@Override
	public final void onSuccess(int statusCode, org.apache.http.Header[] headers, JSONObject response)
	{
		try
		{
			adapter.allCountries = new ArrayList(JsonUtils.toList((JSONArray) response.get("response")));
			adapter.items = adapter.allCountries;
			adapter.notifyDataSetChanged();
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}
}
