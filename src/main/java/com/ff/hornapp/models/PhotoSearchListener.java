/*
 * Receives the photo list from a Flickr search, or a failure.
 */
package com.ff.hornapp.models;

import java.util.ArrayList;

public interface PhotoSearchListener {
    void onPhotosLoaded(ArrayList photosToAdd);
    void onFailure();
}
