/*
 * Search adapter for the cities of the chosen country, loaded with one blocking request per query.
 */
package com.ff.hornapp.school;

import android.content.Context;

import com.ff.hornapp.R;

import java.util.ArrayList;

public final class CityAdapter extends SearchAdapter
{
	// members
	String countryId;

	// filled by the response handler
	ArrayList cities;

	// construction
	public CityAdapter(Context context)
	{
		super(context, R.id.city);
	}

	// virtual functions
	@Override
	protected final ArrayList queryItems(String query)
	{
		if (countryId != null)
		{
			// A synchronous client is used because queryItems runs on the filter's worker thread,
			// and the handler fills cities before get returns. Without a country, the last stored
			// list is returned.
			com.loopj.android.http.SyncHttpClient client = new com.loopj.android.http.SyncHttpClient();
			client.get(getContext(), com.ff.hornapp.fflibs.network.RemoteModel.hostUrl("https://api.vk.com") + "/method/database.getCities", new com.loopj.android.http.RequestParams(new CityParams(this, query)), new CityResponseHandler(this));
		}

		return cities;
	}
}
