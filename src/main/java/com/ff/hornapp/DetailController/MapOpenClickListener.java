/*
 * Opens DetailMapActivity for the horn, passing the centroid's coordinates list as the coordinates
 * extra. The cast to ArrayList selects the Serializable overload of putExtra, so the list must
 * really be an ArrayList.
 */
package com.ff.hornapp.DetailController;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MapOpenClickListener implements View.OnClickListener {
    final DetailFragment fragment;

    MapOpenClickListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Map centroidObj = fragment.horn.getMap("centroid");
        List coordinates = (List) centroidObj.get("coordinates");
        Intent i = new Intent(fragment.getActivity(), DetailMapActivity.class);
        i.putExtra("coordinates", (ArrayList) coordinates);
        fragment.getActivity().startActivity(i);
    }
}
