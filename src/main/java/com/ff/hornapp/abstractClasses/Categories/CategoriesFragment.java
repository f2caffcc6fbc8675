/*
 * Fragment that shows the category grid and uses an adapter supplied by a subclass. Creating the
 * view builds the adapter, registers a refresh listener on the shared AppUtils.categories listener
 * list, and loads a copy of the current items if there are any. Clicks go to
 * CategoryClickListener. onDestroyView removes the listener again.
 */
package com.ff.hornapp.abstractClasses.Categories;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.ProgressListener;

import java.util.ArrayList;

public abstract class CategoriesFragment extends Fragment {

    public ViewGroup rootView;
    private ProgressListener refreshListener;
    public CategoriesAdapter adapter;

    protected abstract CategoriesAdapter createAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = (ViewGroup) inflater.inflate(R.layout.categories_controller, container, false);
        GridView gridView = (GridView) rootView.findViewById(R.id.categoriesView);
        adapter = createAdapter();
        gridView.setAdapter(adapter);
        refreshListener = new CategoriesRefreshListener(this);
        // Each created view adds a listener to the shared list; onDestroyView removes it.
        AppUtils.categories.progressListeners.add(refreshListener);
        //update the image id's in the future
        if (AppUtils.categories.getItems().size() > 0)
            synchronized (AppUtils.categories.getItems()) {
                if (adapter != null)
                    adapter.setItems(new ArrayList(AppUtils.categories.getItems())); //setItems reloads the items
            }

        //handle all of our click events and modifications
        gridView.setOnItemClickListener(new CategoryClickListener(this));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this removal the shared list would keep calling a listener whose fragment has no
        // view.
        AppUtils.categories.progressListeners.remove(refreshListener);
    }
}
