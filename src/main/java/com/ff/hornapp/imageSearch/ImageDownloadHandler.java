/*
 * Receives the result of the full-size image download. On success it returns the raw bytes as the
 * activity result and closes the search screen. On failure it hides the loading view again so the
 * grid can be used.
 */
package com.ff.hornapp.imageSearch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.apache.http.Header;

final class ImageDownloadHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final GridItemClickListener listener;

    ImageDownloadHandler(GridItemClickListener listener) {
        super();
        this.listener = listener;
    }

    public final void onSuccess(int statusCode, Header[] headers, byte[] body) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("image", body);
        // The bytes travel in the "image" extra.
        this.listener.activity.setResult(Activity.RESULT_OK, resultIntent);
        this.listener.activity.finish();
    }

    public final void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        this.listener.view.setVisibility(View.INVISIBLE);
    }
}
