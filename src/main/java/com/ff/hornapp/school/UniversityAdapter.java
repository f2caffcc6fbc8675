/*
 * Search adapter for universities, queried for each search with a blocking request that needs both
 * the country and the city set.
 */
package com.ff.hornapp.school;

import android.content.Context;

import com.ff.hornapp.R;

import java.util.ArrayList;

public final class UniversityAdapter extends SearchAdapter
{
	// members
	String cityId;
	String countryId;

	// filled by the response handler
	ArrayList universities;

	// construction
	public UniversityAdapter(Context context)
	{
		super(context, R.id.university);
	}

	// virtual functions
	@Override
	protected final ArrayList queryItems(String query)
	{
		if (countryId != null && cityId != null)
		{
			// The handler stores the reply in universities before get returns. If either id is
			// missing, the last stored list is returned.
			com.loopj.android.http.SyncHttpClient client = new com.loopj.android.http.SyncHttpClient();
			client.get(getContext(), com.ff.hornapp.fflibs.network.RemoteModel.hostUrl("https://api.vk.com") + "/method/database.getUniversities", new com.loopj.android.http.RequestParams(new UniversityParams(this, query)), new UniversityResponseHandler(this));
		}

		return universities;
	}
}
