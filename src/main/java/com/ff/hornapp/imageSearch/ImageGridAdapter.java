/*
 * Feeds the search result grid from a list of photo maps and loads each cell's thumbnail from its
 * url_n entry.
 */
package com.ff.hornapp.imageSearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.ff.hornapp.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public final class ImageGridAdapter extends ArrayAdapter {
    private LayoutInflater inflater;
    /**
     * List of photo maps set by setImages; it is null before the first call, and getCount then
     * reports zero.
     */
    ArrayList images;

    public ImageGridAdapter(Context context) {
        super(context, R.id.imagesView);
        this.inflater = (LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final void setImages(ArrayList images) {
        this.images = images;
        this.notifyDataSetChanged();
    }

    /**
     * Counts from images, not from ArrayAdapter's internal list, so only setImages decides how
     * many cells the grid shows.
     */
    public final int getCount() {
        return this.images !=null ? this.images.size() : 0;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused, and only new ones are inflated from image_search_cell.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.image_search_cell, parent, false);
        }

        ImageView imageView = (ImageView)convertView.findViewById(R.id.image);

        // Each thumbnail is resized to 320 by 320 and center-cropped, so cells stay uniform
        // whatever the source aspect ratio.
        Picasso.with(this.getContext()).load((String) ((HashMap) this.images.get(position)).get("url_n")).resize(320, 320).centerCrop().into(imageView);
        return convertView;
    }
}
