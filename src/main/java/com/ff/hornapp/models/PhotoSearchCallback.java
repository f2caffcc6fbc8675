package com.ff.hornapp.models;

import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

final class PhotoSearchCallback implements ErrorCallback {
    final FlickrSearchModel owner;
    final PhotoSearchListener callback;

    PhotoSearchCallback(FlickrSearchModel owner, PhotoSearchListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onError(String errKey) {
        if (callback != null) {
            callback.onFailure();
        }
    }

    @Override
    public final void onComplete(Map model) {
        // This assumes a "photos" map holding a "photo" list. A missing "photos" entry throws; an
        // answer that gave no JSON at all is a failure.
        if (model == null) {
            onError(null);
            return;
        }
        HashMap photos = (HashMap) model.get("photos");
        ArrayList photo = (ArrayList) photos.get("photo");
        if (callback != null) {
            // The list is passed through as it is and may be null.
            callback.onPhotosLoaded(photo);
        }
    }
}
