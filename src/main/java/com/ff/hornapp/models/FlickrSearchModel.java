package com.ff.hornapp.models;

import android.content.Context;

import com.ff.hornapp.fflibs.network.RemoteModel;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model for Flickr photo search. It answers through PhotoSearchListener.
 */
public final class FlickrSearchModel extends RemoteModel {
    private static final String API_KEY = "YOUR_FLICKR_API_KEY";
    private static final String API_URL = "/services/rest/";

    /**
     * Default constructor.
     *
     * @param context context to load data into
     */
    public FlickrSearchModel(final Context context) {
        super(context);
        // An empty ID keeps the request on the service path alone.
        this.setID("");
        this.setUrl(API_URL);
    }

    /**
     * Runs a Flickr photo search with the given parameters.
     *
     * @param args request parameters to send along with the fixed ones
     * @param callback notified with the found photos or on failure
     */
    public final void searchPhotos(final Map args, PhotoSearchListener callback) {
        // The caller's map is copied, so the fixed keys below overwrite same-named entries without
        // changing the caller's map.
        Map parameters = new HashMap(args);
        parameters.put("api_key", FlickrSearchModel.API_KEY);
        parameters.put("extras", "url_sq,url_t,url_s,url_q,url_m,url_n,url_z,url_c,url_l,url_o");
        parameters.put("format", "json");
        parameters.put("per_page", "50");
        parameters.put("safe_search", "safe");
        parameters.put("content_type", "1");
        parameters.put("media", "photos");
        parameters.put("sort", "relevance");
        // Requests are limited to 50 safe photos of the listed licences, sorted by relevance.
        parameters.put("license", "1,2,3,4,5,6");

        super.fetch(parameters, new FlickrRequestParams(this), new PhotoSearchCallback(this, callback));
    }

    /**
     * Extracts the JSON object from the wrapped response.
     *
     * @param data response text
     *
     * @return parsed data or null
     */
    @Override
    protected final JSONObject serialize(String data) {
        // The JSON comes wrapped in a function call. The greedy group takes everything from the
        // first "(" up to a final ")", so for cb({"a":1}) the group is {"a":1}.
        Pattern pattern = Pattern.compile(".*?\\((.*)\\)$");
        Matcher matcher = pattern.matcher(data);
        JSONObject json = null;
        String JSONsubstring = null;

        if (matcher.matches()) {
            JSONsubstring = matcher.group(1);
        }

        try {
            // If nothing matched, there is no JSON and the result is null. A JSONException only logs
            // and gives null.
            if (JSONsubstring != null) json = new JSONObject(JSONsubstring);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * No validation.
     *
     * @param fields where to verify input
     * @param extras extra parameters to validate
     *
     * @return null
     */
    @Override
    protected final Map validate(final Map fields, final Map extras) {
        return null;
    }
}
