/*
 * Closes the image search activity when the attached view is clicked; this listener sets no result
 * of its own.
 */
package com.ff.hornapp.imageSearch;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final ImageSearchActivity activity;

    BackClickListener(ImageSearchActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
