/*
 * Query parameters for the city search: up to 15 matches for the typed text in the adapter's
 * country, with need_all set to 0.
 */
package com.ff.hornapp.school;

import java.util.HashMap;

final class CityParams extends HashMap
{
	// members
	final CityAdapter adapter;
	final String query;

	// construction
	CityParams(CityAdapter adapter_, String query_)
	{
		adapter = adapter_;
		query = query_;

		put("need_all", "0");
		put("count", "15");
		put("q", query);
		put("country_id", adapter.countryId);
	}
}
