/*
 * Query parameters for the university search: up to 15 matches for the typed text, limited to the
 * adapter's country and city, plus the v parameter.
 */
package com.ff.hornapp.school;

import java.util.HashMap;

final class UniversityParams extends HashMap
{
	// members
	final UniversityAdapter adapter;
	final String query;

	// construction
	UniversityParams(UniversityAdapter adapter_, String query_)
	{
		adapter = adapter_;
		query = query_;

		put("v", "5.28");
		put("count", "15");
		put("q", query);
		put("country_id", adapter.countryId);
		put("city_id", adapter.cityId);
	}
}
