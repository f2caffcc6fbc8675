/*
 * Backs a grid of category cells with a list of RemoteModel items. setItems stores the list and
 * calls prepareItems, which gives every item fresh initial state maps, resolves local image names
 * to drawable ids and empties selectedIds; notifyDataSetChanged then redraws. getView reuses or
 * inflates a cell, dims unavailable items, shows the selection overlay only when "selected" is
 * "1", and loads the background with Picasso. Subclasses decide availability and whether a
 * selection is allowed, while the click listener reads items and selectedIds directly and changes
 * them.
 */
package com.ff.hornapp.abstractClasses.Categories;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.RemoteModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class CategoriesAdapter extends ArrayAdapter<RemoteModel>{

    /**
     * Maps item id to drawable resource id and is filled only in prepareItems; entries from a list
     * loaded earlier stay in the map when a new list arrives.
     */
    private HashMap imageIds = new HashMap<String, Integer>(); //resource identifiers for the images
    ArrayList items; // set from setItems
    /**
     * Field initializers run after the super constructor, so getContext() already returns the
     * context here and in the typeface line.
     */
    private LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	public ArrayList<String> selectedIds = new ArrayList<String>();
    private Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/verdana.ttf");

    public CategoriesAdapter(Context context){
    	// Cells come from items through the overridden getCount and getView, not from
    	// ArrayAdapter's own list.
    	super(context, R.id.categories);
    }

    /**
     * Returning true makes getView draw the whole cell at 0.2 alpha; it does not block clicks.
     */
    abstract protected boolean isUnavailable(String id);

    /**
     * Called by the click listener before an unselected item is selected, with the live
     * selectedIds list; false leaves the item unselected.
     */
    abstract protected boolean canSelect(String id, ArrayList selectedIds);

    /**
     * Each call resets the selection, so every item starts with "selected" at "0" and "validate"
     * at "false".
     */
    public void prepareItems(){
        for (RemoteModel item :  (ArrayList<RemoteModel>)items ){
            item.set(new InitialCategoryState(this),  new InitialValidationState(this));
            // Local image names are lowercased and resolved to drawable ids; names with no match
            // give 0 and are not kept.
            String local = (String)item.getMap("image").get("local");
            int imageId = local == null ? 0 : getContext().getResources().getIdentifier(local.toLowerCase(), "drawable", getContext().getPackageName());
            if (imageId != 0)
                imageIds.put(item.id, imageId);
        }
        // Emptied after the reset so that selectedIds agrees with items that all hold "selected"
        // "0".
        selectedIds = new ArrayList<String>();
    }

    /**
     * The order matters: the list is stored first, then reset, and only then are the cells
     * redrawn, so no cell shows state left from the previous list.
     */
    public final void setItems(ArrayList remoteItems){
        items = remoteItems;
        prepareItems();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
    	// Before the first setItems the grid has no cells.
    	if (items != null)
    		return items.size();
    	else
    		return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.categories_cell, parent, false);
        }

        ImageView backgroundImage = (ImageView)view.findViewById(R.id.categoryBackgroundImage);
        View shadowView = view.findViewById(R.id.categoryShadowViewSelected);
        TextView descrView = (TextView)view.findViewById(R.id.categoryDescrView);
        View okView = view.findViewById(R.id.categoryOkView);

        RemoteModel item = (RemoteModel)items.get(position);
        // Alpha is set in both branches because a recycled cell keeps the alpha of the item it
        // showed last.
        if (isUnavailable(item.id) == true)
            com.nineoldandroids.view.ViewHelper.setAlpha(view, 0.2f);
        else com.nineoldandroids.view.ViewHelper.setAlpha(view, 1.0f);

        // The overlays are hidden and made transparent first, because a recycled cell may still
        // show a selection from another item.
        shadowView.setVisibility(View.GONE);
        okView.setVisibility(View.GONE);

        com.nineoldandroids.view.ViewHelper.setAlpha(shadowView, 0.0f);
        com.nineoldandroids.view.ViewHelper.setAlpha(okView, 0.0f);

        // prepareItems and the click listener always store "0" or "1" here, so only "1" shows the
        // overlay.
        if (item.getValue("selected").equals("1")) {
            com.nineoldandroids.view.ViewHelper.setAlpha(shadowView, 1.0f);
            com.nineoldandroids.view.ViewHelper.setAlpha(okView, 1.0f);
            shadowView.setVisibility(View.VISIBLE);
            okView.setVisibility(View.VISIBLE);
        }



        //get the background image

        if (getContext() != null && imageIds !=null){  //check for context

            // A remote link takes precedence over a local drawable.
            if (item.getMap("image").get("link") == null) {
                // A recycled cell drops the image of the item it showed before.
                if (imageIds.get(item.id) == null) {
                    Picasso.with(getContext()).cancelRequest(backgroundImage);
                    backgroundImage.setImageDrawable(null);
                } else {
                    // 400 by 250 has a ratio of 1.6, the same ratio CategoriesImageView uses for
                    // its height.
                    Picasso.with(getContext()).load((int) imageIds.get(item.id)).resize(400, 250).centerCrop().into(backgroundImage);
                }
            }else {
                String link = (String)item.getMap("image").get("link");
                Picasso.with(getContext()).load(link).resize(400, 250).centerCrop().into(backgroundImage);
            }
        }
        

                // Set the text for our TextViews and then return

        descrView.setText((String)item.getValue("descr"));
        // The typeface is loaded once per adapter and reused for every cell.
        descrView.setTypeface(typeface , Typeface.BOLD);

        return view;
    }

}
