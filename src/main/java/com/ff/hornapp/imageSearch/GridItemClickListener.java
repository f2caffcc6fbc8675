/*
 * Handles a tap on a search result. It fades in the loading view and downloads the larger image of
 * the tapped entry, and ImageDownloadHandler then returns those bytes to the caller.
 */
package com.ff.hornapp.imageSearch;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;

import java.util.HashMap;

//загрузка выбранного изображения, установка результатов вызывающей активности и завершение работы
final class GridItemClickListener implements AdapterView.OnItemClickListener {
    final ImageSearchActivity activity;
    final View view;

    GridItemClickListener(ImageSearchActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public final void onItemClick(AdapterView parent, View itemView, int position, long id) {

        // Fades from fully transparent to opaque over 300 ms; the view is made visible first so
        // the fade can be seen.
        Animation animation = new AlphaAnimation(0, 1);
        animation.setDuration(300L);
        this.view.setVisibility(View.VISIBLE);
        this.view.startAnimation(animation);

        // images is null until setImages first runs. The position indexes the same list the grid
        // shows, and ImageSearchCallback keeps only entries that have a url_z.
        if (this.activity.imageAdapter.images != null) {
            new com.loopj.android.http.AsyncHttpClient().get(this.activity, (String) ((HashMap) this.activity.imageAdapter.images.get(position)).get("url_z"), null, new ImageDownloadHandler(this));
        }
    }
}
