/*
 * Query parameters for the one-time country download: need_all set to 1 and at most 1000 entries.
 */
package com.ff.hornapp.school;

import java.util.HashMap;

final class CountryParams extends HashMap
{
	// members
	final CountryAdapter adapter;

	// construction
	CountryParams(CountryAdapter adapter_)
	{
		adapter = adapter_;

		put("need_all", "1");
		put("count", "1000");
	}
}
