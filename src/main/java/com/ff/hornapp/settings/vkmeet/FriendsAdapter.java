/*
 * Shows friends as rows with a photo, a full name and a checkbox. It counts selections so it can
 * tell a selection listener when the first friend is picked or the last one is cleared. The full
 * list stays in friends, while visibleFriends holds the rows currently shown, which the search
 * listener rewrites. A row click toggles the checkbox, whose listener updates the Friend before
 * the count is taken.
 */
package com.ff.hornapp.settings.vkmeet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions.Builder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ff.hornapp.R;

import java.util.ArrayList;
import java.util.List;

public final class FriendsAdapter extends ArrayAdapter implements AdapterView.OnItemClickListener {

    /**
     * Rows are read from this list. It starts as a copy, so filtering never changes friends.
     */
    List visibleFriends;
    final List friends;
    private final Context context;
    private SelectionListener listener;

    /**
     * The selection count when the list last changed.
     */
    private int selectedCount = 0;

    public FriendsAdapter(Context context, ArrayList list, SelectionListener listener) {
        super(context, R.layout.vk_friend_cell, list);
        this.context = context;
        this.listener = listener;
        this.friends = list;
        this.visibleFriends = new ArrayList(list);
    }

    @Override
    public final int getCount() {
        // Counts only the filtered rows, not the list passed to the superclass.
        return visibleFriends.size();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if(row == null)
        {
            final LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.vk_friend_cell, parent, false);
        }

        ImageView img = (ImageView) row.findViewById(R.id.item_icon);
        TextView txt = (TextView) row.findViewById(R.id.item_title);
        CheckBox box = (CheckBox) row.findViewById(R.id.item_add);
        // The tag lets FriendCheckListener find the Friend for this row. A recycled view gets its
        // new position here.
        box.setTag(position);

        // The checkbox neither takes focus nor handles clicks, so taps reach the list's item click
        // handler instead.
        box.setFocusable(false);
        box.setClickable(false);
        box.setOnCheckedChangeListener(new FriendCheckListener(this));
        // The new tag and listener are set first, so any change event this call fires only writes
        // the friend's own value back to it.
        box.setChecked(((Friend) visibleFriends.get(position)).selected);

        txt.setText(((Friend) visibleFriends.get(position)).firstName + " " + ((Friend) visibleFriends.get(position)).lastName);

        // Images are cached in memory and on disk. The view is reset and shows a placeholder while
        // loading, so a recycled row doesn't keep the previous friend's photo.
        Builder builder = new Builder();
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.showImageOnLoading(android.R.drawable.gallery_thumb);
        builder.resetViewBeforeLoading(true);
        DisplayImageOptions options = builder.build();

        ImageLoader.getInstance().displayImage(((Friend) visibleFriends.get(position)).photoUrl, new com.nostra13.universalimageloader.core.imageaware.ImageViewAware(img), options, null);

        return row;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View v, int i, long l)
    {
        // Toggling the checkbox fires FriendCheckListener, so the Friend's flag is already updated
        // when the count below is taken.
        CheckBox box = (CheckBox) v.findViewById(R.id.item_add);
        box.setChecked(!box.isChecked());

        int newSelectedCount = 0;
        // The count covers all friends, including those hidden by a search filter.
        for (Object friend : friends) {
            if (((Friend) friend).selected) {
                newSelectedCount += 1;
            }
        }
        if (newSelectedCount == 0) {
            if (listener != null) {
                listener.onNoneSelected();
            }
        } else if (newSelectedCount == 1) {
            // Only a rise from zero to one fires onOneSelected. Picking a first friend with 0
            // selected before calls it, while dropping from 2 to 1 does not. Counts of 2 or more
            // fire nothing.
            if (selectedCount < 2) {
                if (listener != null) {
                    listener.onOneSelected();
                }
            }
        }
        selectedCount = newSelectedCount;
    }
}
