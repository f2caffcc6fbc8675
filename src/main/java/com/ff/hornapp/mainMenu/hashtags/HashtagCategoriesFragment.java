/*
 * Categories screen that uses HashtagCategories as its adapter. After the base class builds the
 * view, it moves the category grid's content down by the header content height.
 */
package com.ff.hornapp.mainMenu.hashtags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.ff.hornapp.R;
import com.ff.hornapp.abstractClasses.Categories.CategoriesAdapter;
import com.ff.hornapp.abstractClasses.Categories.CategoriesFragment;

public final class HashtagCategoriesFragment extends CategoriesFragment
{
	@Override
	protected final CategoriesAdapter createAdapter() {
		return new HashtagCategories(getActivity());
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = super.onCreateView(inflater, container, savedInstanceState);
		GridView grid = (GridView)this.rootView.findViewById(R.id.categoriesView);
		int headerHeight = getActivity().getResources().getDimensionPixelSize(R.dimen.header_content_height);
		// setPadding replaces all four sides, so any left, right or bottom padding from the layout
		// becomes 0. The top value is in pixels, read from the dimension resource.
		grid.setPadding(0, headerHeight, 0, 0);
		return view;
	}
}
