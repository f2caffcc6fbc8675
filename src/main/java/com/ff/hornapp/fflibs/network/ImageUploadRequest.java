/*
 * Uploads a file to the image upload host at this model's url, form-encoded, with the stored token
 * as a query parameter. One UploadResponseHandler serves as both the body's handler and the
 * response handler, and it reports to the listener.
 */
package com.ff.hornapp.fflibs.network;

import android.content.Context;

import java.io.File;
import java.util.Map;

import com.loopj.android.http.AsyncHttpClient;

public class ImageUploadRequest extends RemoteModel {
    public ImageUploadRequest(Context c) {
        super(c);
    }

    public final void upload(final File file, final UploadListener listener) {
        String token = this.context.getSharedPreferences("FFPref", Context.MODE_PRIVATE).getString("token", null);
        UploadResponseHandler handler = new UploadResponseHandler(this, listener, file);
        FileUploadEntity entity = new FileUploadEntity(file, "application/x-www-form-urlencoded", handler);
        String uploadUrl = hostUrl("http://upload.img.example") + url;
        (new AsyncHttpClient()).post(this.context, uploadUrl + "?token=" + token, entity, "application/x-www-form-urlencoded", handler);
    }

    /**
     * Returns null for any input.
     */
    @Override
    protected Map validate(Map params, Map options) {
        return null;
    }
}
