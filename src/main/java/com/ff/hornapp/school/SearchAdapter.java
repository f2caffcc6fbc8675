/*
 * Base for the searchable dropdown adapters. It shows items, a list of maps, as one row per map
 * with the map's "title" text, and passes each query to the subclass through SearchFilter.
 * Subclasses implement queryItems; the filter calls it off the UI thread, and its result replaces
 * items.
 */
package com.ff.hornapp.school;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.ff.hornapp.R;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class SearchAdapter extends ArrayAdapter implements Filterable
{
	// members
	ArrayList items;

	// private members
	private HashMap getItemMap(int index)
	{
		return (HashMap) items.get(index);
	}

	// construction
	public SearchAdapter(Context context, int textViewResourceId)
	{
		super(context, textViewResourceId);
		items = new ArrayList();
	}

	// virtual functions
	@Override
	public int getCount()
	{
		// The ArrayAdapter's own list is never filled here, so count, item lookup and row views
		// all read items.
		return items.size();
	}

	@Override
	public Filter getFilter()
	{
		return new SearchFilter(this);
	}

	@Override
	public Object getItem(int position)
	{
		return getItemMap(position);
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup)
	{
		View view_ = view;
		if (view_ == null)
		{
			// A recycled row is reused when one is given; otherwise a schools_item row is
			// inflated.
			view_ = LayoutInflater.from(getContext()).inflate(R.layout.schools_item, viewGroup, false);
		}

		HashMap item = getItemMap(position);

		TextView titleView = (TextView) view_.findViewById(R.id.item);
		titleView.setText((String)item.get("title"));

		return view_;
	}

	// abstract functions
	protected abstract ArrayList queryItems(String query);
}
