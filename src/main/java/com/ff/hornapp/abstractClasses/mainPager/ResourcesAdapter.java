/*
 * Base list adapter for ResourcesFragment pages. It holds the model items shown in the list and,
 * optionally, one extra trailing more row; subclasses build item views, decide selectability and
 * configure the list. Each call to setItems or setShowingMore notifies the list to redraw.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.RemoteModel;

import java.util.ArrayList;
import java.util.List;

public abstract class ResourcesAdapter extends ArrayAdapter implements AdapterView.OnItemClickListener {
    public ResourcesFragment owner;
    public final Context context;
    public List items;
    protected boolean enabled = true;
    public boolean showingMore = false;

    public abstract View createItemView(RemoteModel resource, View convertView, ViewGroup parent, boolean selected);

    public final RemoteModel getResource(int index) {
        // Indices at or past the item count, such as the extra more row, return null.
        return index < items.size() ? (RemoteModel) items.get(index) : null;
    }

    public abstract void configureList(ListView listView);

    public final void setItems(ArrayList items) {
        this.items = items;
        // The list is stored by reference, not copied; applyResults passes a fresh copy of the
        // model items.
        this.notifyDataSetChanged();
    }

    public final void setShowingMore(boolean showingMore) {
        this.showingMore = showingMore;
        this.notifyDataSetChanged();
    }

    protected abstract boolean canLoadMore();

    public abstract boolean isSelectable(View view);

    public ResourcesAdapter(Context context) {
        super(context, R.layout.horn_resources);
        this.context = context;
        this.items = new ArrayList();
    }

    public final void setItemsEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Context getContext() {
        return this.context;
    }

    public int getCount() {
        // With 7 items and showingMore on, the list asks for 8 rows, and the eighth maps to a null
        // resource.
        return this.showingMore ? this.items.size() + 1 : this.items.size();
    }

    public Object getItem(int position) {
        return this.getResource(position);
    }

    public boolean isEnabled(int position) {
        // Every row, including the more row, shares one enabled state.
        return this.enabled;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {

    }
}
