package com.ff.hornapp.school;

import android.util.Log;
import android.widget.Filter;

import java.util.ArrayList;

final class SearchFilter extends Filter
{
	// members
	final SearchAdapter adapter;

	// construction
	SearchFilter(SearchAdapter adapter_)
	{
		adapter = adapter_;
	}

	// events
	@Override
	protected final FilterResults performFiltering(CharSequence charSequence)
	{
		FilterResults filteredResults = new FilterResults();

		// A null constraint keeps the current items unchanged. A query that throws keeps the old
		// items and only logs the error. This runs on a worker thread, so the items are handed to
		// the adapter in publishResults.
		if (charSequence != null) {
			ArrayList found = adapter.items;
			try {
				found = adapter.queryItems(charSequence.toString());
			} catch (Exception error) {
				Log.e("myException", error.getMessage());
			}

			// queryItems may return null before the first response comes in: no rows then.
			if (found == null) found = new ArrayList();
			filteredResults.values = found;
			filteredResults.count = found.size();

		} else if (adapter.items != null) {
			filteredResults.values = adapter.items;
			filteredResults.count = adapter.items.size();
		}

		return filteredResults;
	}

	@Override
	protected final void publishResults(CharSequence charSequence, FilterResults filterResults)
	{
		if (filterResults != null && filterResults.values != null) adapter.items = (ArrayList) filterResults.values;
		// An empty result invalidates the list, so the dropdown closes rather than showing stale
		// rows.
		if (filterResults != null && filterResults.count > 0) {
			adapter.notifyDataSetChanged();
		} else {
			adapter.notifyDataSetInvalidated();
		}
	}
}
