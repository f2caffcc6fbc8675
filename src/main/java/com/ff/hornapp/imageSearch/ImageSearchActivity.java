/*
 * Hosts the Flickr image picker: a search field, a grid of results and a cancel control. Searches
 * go through searchImages, and their callback fills the grid. Tapping a cell downloads its larger
 * image and returns it as the activity result. The listeners reach back into the package-visible
 * imageAdapter, searchView and poweredByFlickrView fields, so onCreate must set these before any
 * listener or callback can run.
 */
package com.ff.hornapp.imageSearch;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.ff.hornapp.R;
import com.ff.hornapp.models.FlickrSearchModel;

import java.util.ArrayList;
import java.util.HashMap;

public class ImageSearchActivity extends Activity {

    private FlickrSearchModel flickrClient;
    ImageGridAdapter imageAdapter;
    SearchView searchView;
    View poweredByFlickrView;

    /**
     * A null query asks for the interestingness list instead of a text search. The grid is emptied
     * first so old results disappear while the request runs.
     */
    final void searchImages(String query)
    {
        poweredByFlickrView.setVisibility(View.VISIBLE);
        imageAdapter.setImages(new ArrayList());
        HashMap searchArgs = new HashMap();
        flickrClient = new FlickrSearchModel(this);
        if (query!=null)
        {
            searchArgs.put("method","flickr.photos.search");
            searchArgs.put("text", query);
        }
        else
            searchArgs.put("method", "flickr.interestingness.getList");
        flickrClient.searchPhotos(searchArgs, new ImageSearchCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_search);
        imageAdapter = new ImageGridAdapter(this);
        View loadingView = this.findViewById(R.id.loading);
        View cancelView = this.findViewById(R.id.cancel);
        poweredByFlickrView = this.findViewById(R.id.poweredByFlickr);
        GridView gridView = (GridView)findViewById(R.id.imagesView);
        gridView.setAdapter(imageAdapter);
        gridView.setOnItemClickListener(new GridItemClickListener(this, loadingView));
        gridView.setOnScrollListener(new GridScrollListener(this));

        cancelView.setOnClickListener(new BackClickListener(this));

        //создаем SearchView, подменяем им старый элемент из разметки
        View edit = findViewById(R.id.findImages);
        // The layout's placeholder is replaced by a SearchView at the same child index and with
        // the same id, so it keeps its position and can still be found by that id.
        final ViewGroup parent = (ViewGroup) edit.getParent();
        int index = parent.indexOfChild(edit);
        parent.removeView(edit);
        SearchView search = new SearchView(this);
        search.setId(R.id.findImages);
        parent.addView(search, index);
        searchView = search;

        // Not iconified, so the field is shown expanded rather than collapsed to a search icon.
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint(getString(R.string.source_search));
        searchView.setOnQueryTextListener(new SearchQueryListener(this, cancelView));

        //clear focus in search view
        searchView.postDelayed(new ClearSearchFocusRunnable(this), 200L);

        //устанавливаем цвет текста
        EditText searchText = (EditText) searchView.findViewById(R.id.search_src_text);
        // Sets the query text colour from an ARGB value with full alpha.
        searchText.setTextColor(0xFFA5A5A5);

        flickrClient = new FlickrSearchModel(this);

        // Fills the grid on start with no query, which takes the interestingness branch.
        searchImages(null);
    }
}
