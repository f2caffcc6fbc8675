/*
 * Search adapter for countries. The full list is fetched once, asynchronously, when the adapter is
 * built, and queries then filter that list locally by title.
 */
package com.ff.hornapp.school;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class CountryAdapter extends SearchAdapter
{
	// members
	ArrayList allCountries = new ArrayList();

	// construction
	public CountryAdapter(Context context)
	{
		super(context, R.id.country);

		AppUtils.initPreferences(getContext());
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
		// The saved language, or "en" if none is set, is sent as the Accept-Language header of the
		// country request.
		String lang = prefs.getString("language_preference", "en");

		com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
		client.addHeader("Accept-Language", lang);
		client.get(getContext(), com.ff.hornapp.fflibs.network.RemoteModel.hostUrl("https://api.vk.com") + "/method/database.getCountries", new com.loopj.android.http.RequestParams(new CountryParams(this)), new CountryResponseHandler(this));
	}

	// virtual functions
	@Override
	protected final ArrayList queryItems(String query)
	{
		ArrayList result = new ArrayList();

		// Matching is a case-insensitive substring test: for example "ger" matches "Germany".
		// Before the list arrives, allCountries is empty, so the result is empty too.
		if (allCountries != null)
		{
			for (Object allCountry : allCountries)
			{
				HashMap data = (HashMap) allCountry;
				if (((String) data.get("title")).toLowerCase().contains(query.toLowerCase()))
				{
					result.add(data);
				}
			}
		}

		return result;
	}
}
