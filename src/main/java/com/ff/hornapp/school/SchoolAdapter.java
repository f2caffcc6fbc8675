/*
 * Search adapter for schools in the chosen city, fetched by a blocking request for each query on
 * the filter thread.
 */
package com.ff.hornapp.school;

import android.content.Context;

import com.ff.hornapp.R;

import java.util.ArrayList;

public final class SchoolAdapter extends SearchAdapter
{
	// members
	String cityId;

	// filled by the response handler
	ArrayList schools;

	// construction
	public SchoolAdapter(Context context)
	{
		super(context, R.id.school);
	}

	// virtual functions
	@Override
	protected final ArrayList queryItems(String query)
	{
		if (cityId != null)
		{
			// The handler sets schools before get returns. Without a city, or when the reply
			// fails, the previously stored list is returned.
			com.loopj.android.http.SyncHttpClient client = new com.loopj.android.http.SyncHttpClient();
			client.get(getContext(), com.ff.hornapp.fflibs.network.RemoteModel.hostUrl("https://api.vk.com") + "/method/database.getSchools", new com.loopj.android.http.RequestParams(new SchoolParams(this, query)), new SchoolResponseHandler(this));
		}

		return schools;
	}
}
