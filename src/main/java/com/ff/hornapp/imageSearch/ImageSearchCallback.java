/*
 * Receives Flickr search results and hides the powered-by view. It hands the grid only photos that
 * have both a thumbnail URL and a larger URL.
 */
package com.ff.hornapp.imageSearch;

import android.view.View;

import com.ff.hornapp.models.PhotoSearchListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

final class ImageSearchCallback implements PhotoSearchListener {
    final ImageSearchActivity activity;

    ImageSearchCallback(ImageSearchActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onFailure() {
        // On failure the grid is emptied rather than left showing stale results.
        this.activity.imageAdapter.setImages(new ArrayList());
    }

    public final void onPhotosLoaded(ArrayList photos) {
        this.activity.poweredByFlickrView.setVisibility(View.INVISIBLE);
        // Entries are removed from this copy, not from photos, so the iteration below stays valid.
        // An entry with url_z but no url_n reuses url_z as its thumbnail, which changes the map
        // itself. For example, {url_z: a} is kept with url_n set to a, while {url_n: b} alone is
        // dropped.
        ArrayList normalizedList = new ArrayList(photos);
        Iterator listWalker = photos.iterator();
        while (listWalker.hasNext()) {
            HashMap hashMap = (HashMap) listWalker.next();
            if (hashMap.get("url_n") == null) {
                if (hashMap.get("url_z") != null)
                    hashMap.put("url_n", hashMap.get("url_z"));       //fall back to url_z for the grid image
                else
                    normalizedList.remove(hashMap);
            }
            else {
                if (hashMap.get("url_z") == null)
                    normalizedList.remove(hashMap);
            }
        }
        activity.imageAdapter.setImages(normalizedList);
    }
}
