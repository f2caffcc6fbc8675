/*
 * Fetch options for a Flickr search that send the request to the Flickr API host with clearToken
 * set.
 */
package com.ff.hornapp.models;

import java.util.HashMap;

final class FlickrRequestParams extends HashMap {
    final FlickrSearchModel owner;

    FlickrRequestParams(FlickrSearchModel owner) {
        super();
        this.owner = owner;
        this.put("host", "https://api.flickr.com");
        this.put("clearToken", true);
    }
}
