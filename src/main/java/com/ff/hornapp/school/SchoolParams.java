/*
 * Query parameters for the school search: up to 15 matches for the typed text in the adapter's
 * city, plus the v parameter.
 */
package com.ff.hornapp.school;

import java.util.HashMap;

final class SchoolParams extends HashMap
{
	// members
	final SchoolAdapter adapter;
	final String query;

	// construction
	SchoolParams(SchoolAdapter adapter_, String query_)
	{
		adapter = adapter_;
		query = query_;

		put("v", "5.28");
		put("count", "15");
		put("q", query);
		put("city_id", adapter.cityId);
	}
}
