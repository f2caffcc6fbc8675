/*
 * Reports an upload's lifecycle to an optional UploadListener: start, percent progress against the
 * local file size, and error text on failure. On success, the response body is decoded as UTF-8
 * and passed to the request's onSaveSuccess along with an UploadCallback. That callback then
 * reports success to the listener.
 */
package com.ff.hornapp.fflibs.network;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import com.loopj.android.http.AsyncHttpResponseHandler;
import org.apache.http.Header;
import org.apache.http.client.HttpResponseException;

final class UploadResponseHandler extends AsyncHttpResponseHandler {
    final ImageUploadRequest owner;
    final UploadListener listener;
    final File file;

    @Override
    public final void onStart() {
        super.onStart();
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public final void onProgress(int bytesWritten, int totalSize) {
        // The file size replaces the total given by the server, so progress is measured against
        // the bytes on disk.
        super.onProgress(bytesWritten, (int) file.length());
        if (listener != null) {
            // Example: 512 of 2048 bytes gives 100 × 0.25 = 25.
            listener.onProgress((int) (100.0F * (bytesWritten / (float) file.length())));
        }
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String body = null;
        try {
            // If UTF-8 is unsupported, the body stays null.
            body = new String(responseBody, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        owner.onSaveSuccess(body, new HashMap(), new UploadCallback(this));
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A 403 response reaches the listener as the text "404". Any other failure passes the
        // error's localized message, which may be null.
        if ((error instanceof HttpResponseException) && (((HttpResponseException) error).getStatusCode() == 403)) {
            if (listener != null)
                listener.onError("404");
        } else if (listener != null)
            listener.onError(error.getLocalizedMessage());
    }

    UploadResponseHandler(ImageUploadRequest request, UploadListener listener, File file) {
        this.owner = request;
        this.listener = listener;
        this.file = file;
    }
}
